/*
 * Drives SearchActivity, opened from the main screen's search button, by typing into the
 * SearchView's text field and clicking tv_search. Expected ids come straight from the API under
 * runBlocking with the same text, type and page. results waits until the list shown in the view
 * pager carries data the given check accepts. The history is read back from AppStorage under
 * MMKY_KEY_HISTORY as an array string such as ["1"]. The tests cover each result kind and its
 * viewer, load-more after a failed and a refused request, history across visits and after
 * deletion, and an empty query.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welveno.wallpaper.model.BaseRecords
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.SearchActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import unnamed.AppStorage
import unnamed.RetrofitClient

/** Search from the main screen's search bar: the five kinds, the history, an empty text. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Built in the constructor, so each test has its own server, stopped in stop().
     */
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    private fun openSearch(): SearchActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.search).performClick()
        return startNext()
    }

    private fun search(screen: SearchActivity, text: String) {
        // The text goes into the SearchView's inner EditText, found by its AppCompat id; the
        // separate tv_search view starts the search.
        screen.findViewById<EditText>(androidx.appcompat.R.id.search_src_text).setText(text)
        screen.findViewById<View>(R.id.tv_search).performClick()
    }

    /**
     * Page defaults to 1; the returned ids are what the shown list is compared with.
     */
    private fun expected(text: String, type: Int, page: Int = 1) = runBlocking {
        RetrofitClient.getApiService().searchWallpapers(hashMapOf("searchText" to text, "searchType" to "$type", "pageNo" to "$page"))
            .data.records.map { it.id }
    }

    /** The shown result list, once its first page has come. */
    @Suppress("UNCHECKED_CAST")
    private fun results(screen: SearchActivity, done: (List<BaseRecords>) -> Boolean): RecyclerView {
        lateinit var list: RecyclerView
        idleUntil("the search results") {
            // runCatching turns a pager that has no list on show yet into "not ready" instead of a
            // failure; the done check then decides whether the data is right.
            list = runCatching { screen.findViewById<View>(R.id.view_pager).shown<RecyclerView>(R.id.fragment_video_recycler) }
                .getOrNull() ?: return@idleUntil false
            done((list.adapter as BaseQuickAdapter<BaseRecords, *>).data)
        }
        return list
    }

    /**
     * Returns the text "null" when nothing is stored, which matches none of the expected arrays.
     */
    private fun history() = AppStorage.getString("MMKY_KEY_HISTORY", "null").toString()

    @Test
    fun eachKindShowsItsResultsAndOpensItsViewer() {
        val screen = openSearch()
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // The tabs in their order and the viewer a result of each opens; every kind has items numbered 1.
        val kinds = listOf(
            2 to VideoBrowseActivity::class.java, 1 to ImageViewPreviewActivity::class.java, 3 to GroupImagePreviewActivity::class.java,
            4 to HeadImageBrowseActivity::class.java, 5 to HeadImageBrowseActivity::class.java,
        )
        // One search serves every tab; each tab must then load its own kind for the same text.
        search(screen, "1")
        for ((index, kind) in kinds.withIndex()) {
            // Tab 0 is not selected again; it is the one on screen after the search.
            if (index > 0) tabs.getTabAt(index)!!.select()
            val want = expected("1", kind.first)
            assertTrue(want.isNotEmpty())
            // Waits for the ids to equal the API's in the same order, not merely for some data.
            val list = results(screen) { data -> data.map { it.id } == want }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Selecting tabs adds nothing to the history, which must hold the one text searched.
            assertEquals(kind.second.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
        assertEquals("[\"1\"]", history())
    }

    @Test
    fun aLoadMoreThatFailedOrWasRefusedIsAskedForAgainByTheNext() {
        val screen = openSearch()
        search(screen, "自然")
        val first = expected("自然", 2)
        val list = results(screen) { data -> data.map { it.id } == first }
        val refresh = screen.findViewById<View>(R.id.view_pager).shown<SmartRefreshLayout>(R.id.fragment_video_smart)
        idleUntil("the refresh to end") { refresh.state == RefreshState.None }
        // Three load-more attempts: offline, refused by the server, then online. The first two
        // must end without adding items, and the third must append exactly page 2, so a failed
        // attempt must not move the page number on.
        goOffline()
        refresh.autoLoadMore()
        idleUntil("the failed load-more to end") { refresh.state == RefreshState.None }
        refuseRequests(server)
        refresh.autoLoadMore()
        idleUntil("the refused load-more to end") { refresh.state == RefreshState.None }
        goOnline(server)
        refresh.autoLoadMore()
        @Suppress("UNCHECKED_CAST")
        val data = (list.adapter as BaseQuickAdapter<BaseRecords, *>).data
        idleUntil("the next page") { data.size > first.size }
        // For example, page 1 ids followed by page 2 ids, with nothing skipped or repeated.
        assertEquals(first + expected("自然", 2, 2), data.map { it.id })
    }

    @Test
    fun theHistoryComesBackOnTheNextVisitAndStaysGoneOnceDeleted() {
        val first = openSearch()
        search(first, "湖泊")
        assertEquals("[\"湖泊\"]", history())
        first.finish()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100)) // the search bar's click throttle
        val second = openSearch()
        val chips = second.findViewById<ViewGroup>(R.id.fl)
        // The chip from the first visit appears in a new activity, so it comes from the stored
        // history.
        assertEquals("湖泊", (chips.getChildAt(0) as TextView).text.toString())
        // Delete must clear the chips and the stored history at once; a later search then starts
        // the history again with one entry and one chip.
        second.findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(0, chips.childCount)
        assertEquals("[]", history())

        search(second, "动漫")
        assertEquals("[\"动漫\"]", history())
        assertEquals(1, chips.childCount)
    }

    @Test
    fun anEmptyTextSearchesTheHintAndShowsTheEmptyView() {
        val screen = openSearch()
        val box = screen.findViewById<SearchView>(R.id.search_view)
        // An empty text must put the hint in as the query, record the hint in the history, and
        // lead the pager to show its empty view.
        search(screen, "")
        assertEquals(box.queryHint.toString(), box.query.toString())
        assertEquals("[\"${box.queryHint}\"]", history())
        val pager = screen.findViewById<View>(R.id.view_pager)
        idleUntil("the empty view") { runCatching { pager.shown<View>(R.id.fragment_video_null_data) }.isSuccess }
    }
}
