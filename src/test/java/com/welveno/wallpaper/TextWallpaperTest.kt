/*
 * Opens TextWallpaperActivity twice from a bare Activity, first with type 1 and then with type 2.
 * Each page must list what the content server returns for the same request made directly through
 * the API service. The expected lists are fetched first with runBlocking. Each screen is then
 * polled with idleUntil, which finds its page fragment once it is resumed and reads its adapter's
 * data.
 */
package com.welveno.wallpaper

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.wallpaper.adapter.VideoAdAdapter
import com.welveno.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.welveno.wallpaper.model.Records
import com.welveno.wallpaper.ui.activity.TextWallpaperActivity
import com.welveno.wallpaper.ui.fragment.CopyTxtFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import server.ContentServer
import unnamed.RetrofitClient

/** Text wallpapers: TextWallpaperActivity's copywriting page and its type 2 page. */
@RunWith(RobolectricTestRunner::class)
class TextWallpaperTest {
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    @Test
    fun theTextScreenShowsTheCopywritingListAndItsType2PageTheTextWallpapers() {
        val api = RetrofitClient.getApiService()
        val copywriting = runBlocking { api.getCopywritingList(hashMapOf("pageNo" to "1", "pageSize" to "20")) }
        val textWallpapers = runBlocking {
            api.getWallpaperList(hashMapOf("classId" to "29", "pageNo" to "1", "pageSize" to "20"))
        }

        // A plain Activity is enough as the starting context. startNext builds the real screen
        // from the intent that startActivity queued.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        TextWallpaperActivity.startActivity(from, 1, "文案")
        val copy = startNext<TextWallpaperActivity>()
        assertEquals("文案", copy.binding.tvTitleBody.text.toString())
        lateinit var texts: List<Records>
        idleUntil("the copywriting list") {
            // Returns false until the fragment is resumed, since findFragment skips pages that are
            // not yet resumed.
            val page = findFragment(copy, CopyTxtFragment::class.java) ?: return@idleUntil false
            @Suppress("UNCHECKED_CAST")
            texts = (page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<Records, *>).data
            texts.isNotEmpty()
        }
        assertEquals(copywriting.data.records.map { it.name }, texts.map { it.name })

        TextWallpaperActivity.startActivity(from, 2, "整页文字")
        val wallpapers = startNext<TextWallpaperActivity>()
        lateinit var adapter: VideoAdAdapter
        idleUntil("the text wallpapers") {
            val page = findFragment(wallpapers, WallpaperVideoFragment::class.java) ?: return@idleUntil false
            adapter = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter
            // The wait also needs no item with id -1 left in the adapter, so the comparison below
            // sees only the loaded records.
            adapter.data.isNotEmpty() && adapter.data.none { it.id == -1 }
        }
        // The server's record ids are converted with toInt to match the adapter's ids, which must
        // follow the same order.
        assertEquals(textWallpapers.data.records.map { it.id.toInt() }, adapter.data.map { it.id })
    }
}
