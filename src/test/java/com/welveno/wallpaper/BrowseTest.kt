package com.welveno.wallpaper

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welveno.wallpaper.adapter.VideoAdAdapter
import com.welveno.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.welveno.wallpaper.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ContentServer
import unnamed.RetrofitClient

/** Browsing lists through MainActivity's tabs against the content server. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    private fun wallpaperIds(classId: Int, page: Int) = runBlocking {
        RetrofitClient.getApiService().getWallpaperList(
            hashMapOf("classId" to "$classId", "pageNo" to "$page", "pageSize" to "20")
        ).data.records.map { it.id.toInt() }
    }

    @Test
    fun theWallpaperTabShowsTheSelectedCategoryAndLoadsItsNextPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.test_2
        lateinit var page: WallpaperVideoFragment
        idleUntil("the wallpaper tab's first page") {
            page = findFragment(main, WallpaperVideoFragment::class.java) ?: return@idleUntil false
            val adapter = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter
            adapter.data.isNotEmpty() && adapter.data.none { it.id == -1 }
        }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter
        val classId = page.requireArguments().getInt("classId")
        assertEquals(wallpaperIds(classId, 1), adapter.data.map { it.id })

        page.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_video_smart).autoLoadMore()
        idleUntil("the second page") { adapter.data.size > 20 }
        assertEquals(wallpaperIds(classId, 1) + wallpaperIds(classId, 2), adapter.data.map { it.id })
    }
}
