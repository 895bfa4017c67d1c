/*
 * Checks the user's own lists through the UI: favourites of each kind, viewing history, downloads,
 * and the Me tab's counts and shortcut buttons. Each instance takes a ContentServer from
 * startContentServer when it is constructed, and calls signInAsTouristWithStorage before the test.
 * stop() ends the server and Koin afterwards. Records are fetched straight from the API under
 * runBlocking and favourited through CollectHelper. They are then read back from
 * MyItemHistoryFragment pages inside the screen a shortcut opens. meTab, shortcut and listed turn
 * each navigation step into the fragment or items to assert on, driving the main looper through
 * idleUntil until their conditions hold.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.dialog.fragment.MyItemGroupFragment
import com.welveno.wallpaper.dialog.fragment.MyItemHistoryFragment
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.AboutUsActivity
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.MineContainerActivity
import com.welveno.wallpaper.ui.activity.MyTypeActivity
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import com.welveno.wallpaper.util.CommonUtil
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.CollectHelper
import unnamed.DownloadLogRepository
import unnamed.HistoryHelper
import unnamed.RetrofitClient

/** The user's own lists: favourites by type, history, downloads, the Me tab's counts and shortcuts. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Set in the constructor, and JUnit makes a new instance for every test method, so each test
     * gets its own server, stopped in stop().
     */
    private val server: ContentServer = startContentServer()
    private val api get() = RetrofitClient.getApiService()

    @Before
    fun signInAndAllowStorage() {
        signInAsTouristWithStorage()
    }

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    private fun meTab(): Pair<MainActivity, UserFragment> {
        // Each call builds a new MainActivity and selects the bottom item R.id.test_4. It then
        // waits until findFragment returns a UserFragment; also stores it in me, so the condition
        // and the return value share one lookup.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        var me: UserFragment? = null
        idleUntil("the Me tab") { findFragment(main, UserFragment::class.java).also { me = it } != null }
        return main to me!!
    }

    /** Taps the Me tab's shortcut [id] and returns the screen it opens. */
    private fun shortcut(id: Int): MyTypeActivity {
        // A fresh main screen is built on each call. startNext's type argument is inferred as
        // MyTypeActivity from this method's return type.
        val (_, me) = meTab()
        me.requireView().findViewById<View>(id).performClick()
        return startNext()
    }

    /** The items the page [name] of [screen] lists once it is shown and its load has ended (a refresh asked for before is ignored). */
    private fun listed(screen: androidx.fragment.app.FragmentActivity, name: String): List<BaseDbBean> {
        val pager = screen.findViewById<ViewPager2>(R.id.view_pager)
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // Picks the tab index whose text equals name. first throws NoSuchElementException if no
        // tab has that text.
        pager.currentItem = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == name }
        var page: Fragment? = null
        idleUntil("the page $name") {
            // findFragment is given only the class, not the page name.
            page = findFragment(screen, MyItemHistoryFragment::class.java)
            page != null
        }
        val list = page!!.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler)
        val refresh = page!!.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        // data is a lambda, so each call reads the adapter's current list rather than the one
        // present now.
        @Suppress("UNCHECKED_CAST")
        val data = { (list.adapter as BaseQuickAdapter<BaseDbBean, *>).data }
        // Requires both items and an idle refresh layout, so a load still under way is not read
        // half done. A page with no items never meets this condition.
        idleUntil("the list $name") { data().isNotEmpty() && refresh.state == RefreshState.None }
        return data()
    }

    private fun collect(type: String, id: Any) {
        // Stays -1 until the callback runs. Only a value of 0 satisfies the wait.
        var result = -1
        CollectHelper.collect(type, id.toString(), false) { result = it }
        idleUntil("the collect") { result == 0 }
    }

    /** Favourites one video, wallpaper, group and avatar; their ids in that order. */
    private fun collectOneOfEachKind(): List<String> {
        // The first record of video category 22, avatar category 41 and the first page of all
        // groups. The wallpaper comes from the lazy property below.
        val video = runBlocking { api.getVideoList(hashMapOf("classId" to "22", "pageNo" to "1")).data.records.first() }
        val avatar = runBlocking { api.getAvatarList(hashMapOf("classId" to "41", "pageNo" to "1")).data.records.first() }
        val group = runBlocking { api.getGroupListAll(hashMapOf("pageNo" to "1")).data.records.first() }
        // Type codes as these tests use them: 1 video, 2 wallpaper, 3 group, 4 avatar.
        // webPictureFavouritesAreListed uses 6 for the web-picture page.
        collect("1", video.id)
        collect("2", wallpaper.id)
        collect("3", group.id)
        collect("4", avatar.id)
        // Converted to strings because the assertions compare them with BaseDbBean.id as strings.
        return listOf(video.id, wallpaper.id, group.id, avatar.id).map { it.toString() }
    }

    private val wallpaper by lazy { runBlocking { api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "1")).data.records.first() } }

    @Test
    fun theMeTabCountsFavouritesDownloadsAndHistoryAndItsShortcutsOpenThem() {
        // One favourite, one history record and one download log, all for the same wallpaper, so
        // each Me-tab count is expected to read 1.
        collect("2", wallpaper.id)
        var stored = 0
        // stored counts the save callbacks that answered true; the wait below needs both.
        HistoryHelper.saveHistory(HistoryBean(type = 2, url = wallpaper.url, createTime = 1, aId = wallpaper.id.toString())) { if (it) stored++ }
        DownloadLogRepository.insert(DownloadLogBean(downloadType = 2, url = wallpaper.url, createTime = 1, aId = wallpaper.id.toString())) { if (it) stored++ }
        idleUntil("the records") { stored == 2 }

        val (main, me) = meTab()
        val view = me.requireView()
        // Only the favourites count is waited for. The download and history counts are asserted
        // right after it, so they must already be set by then.
        idleUntil("the counts") { view.findViewById<TextView>(R.id.user_collect_num).text == "1" }
        assertEquals("1", view.findViewById<TextView>(R.id.user_download_num).text)
        assertEquals("1", view.findViewById<TextView>(R.id.user_history_num).text)

        for ((id, title) in listOf(R.id.user_my_video to "珍藏壁纸", R.id.user_my_image to "我的下载", R.id.user_my_group_image to "我的历史")) {
            // Idling 600 ms before each click passes the 500 ms window in which BaseActivity drops
            // a repeated start, as PermissionTest's comment notes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            view.findViewById<View>(id).performClick()
            // The started intent is built into a MyTypeActivity to check its title. Each
            // shortcut's own label must be the English text the map gives for that title.
            val screen = Robolectric.buildActivity(MyTypeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            assertEquals(title, screen.findViewById<TextView>(R.id.tv_title_body).text)
            assertEquals(mapOf("珍藏壁纸" to "My favourites", "我的下载" to "My downloads", "我的历史" to "My history")[title],
                view.findViewById<TextView>(id).text)
        }
    }

    @Test
    fun favouritesAreListedByTypeAndARefreshDoesNotRepeatThem() {
        // The wallpaper id is skipped here; the wallpaper property is compared below instead.
        val (video, _, group, avatar) = collectOneOfEachKind()

        val favourites = shortcut(R.id.user_my_video)
        assertEquals(listOf(video), listed(favourites, "视频").map { it.id })
        assertEquals(listOf(avatar), listed(favourites, "头像").map { it.id })
        assertEquals(listOf(group), listed(favourites, "组图").map { it.id })
        // wallpapers is the list the adapter held at this point. It is checked again after the
        // refresh, where it must still hold the one id rather than the favourite twice.
        val wallpapers = listed(favourites, "壁纸")
        assertEquals(listOf(wallpaper.id.toString()), wallpapers.map { it.id })

        val refresh = findFragment(favourites, MyItemHistoryFragment::class.java)!!.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        // autoRefresh must report true. Idling 1 s lets the refresh run before waiting for the
        // layout to settle.
        assertTrue(refresh.autoRefresh())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil("the refresh") { refresh.state == RefreshState.None }
        assertEquals(listOf(wallpaper.id.toString()), wallpapers.map { it.id })
    }

    @Test
    fun aSecondPageOfFavouritesShowsInTheGrid() {
        // Eleven favourites against a page of ten: the first load shows 10, and one load-more must
        // add the eleventh.
        runBlocking { api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "1")).data.records.take(11) }.forEach { collect("2", it.id) }
        val favourites = shortcut(R.id.user_my_video)
        assertEquals(10, listed(favourites, "壁纸").size) // a page holds ten
        val page = findFragment(favourites, MyItemHistoryFragment::class.java)!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.fragment_video_recycler)
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        refresh.autoLoadMore()
        // An itemCount of exactly 11 means the load-more appended only the one remaining
        // favourite.
        idleUntil("the next page") { list.adapter!!.itemCount == 11 && refresh.state == RefreshState.None }
        // Scrolling far past the end makes the list lay out its last rows, so a holder for
        // position 10 exists only once the new item is drawn in the grid.
        list.scrollBy(0, 100_000)
        idleUntil("the eleventh favourite in the grid") { list.findViewHolderForAdapterPosition(10) != null }
    }

    @Test
    fun eachMeTabPageReachedByItsTabListsTheFavouritesOfItsKind() {
        // This wallpaper shadows the property with the collected id string.
        val (video, wallpaper, group, avatar) = collectOneOfEachKind()

        val (_, me) = meTab()
        val tabs = me.requireView().findViewById<TabLayout>(R.id.user_tab)
        // Ordered by the Me tab's pages: index 0 videos, 1 wallpapers, 2 avatars, 3 groups.
        val favourited = listOf(video, wallpaper, avatar, group)
        // The order 2, 3, 1, 0 means each tab is selected while a different one is current.
        for (index in listOf(2, 3, 1, 0)) {
            tabs.getTabAt(index)!!.select()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives its
            // fragments by default. The lambda looks it up on every check and yields an empty list
            // while the page or its list is missing.
            val ids = {
                val list = me.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.fragment_video_recycler)
                (list?.adapter as BaseQuickAdapter<*, *>?)?.data.orEmpty().map { (it as BaseDbBean).id }
            }
            idleUntil("the page ${tabs.getTabAt(index)!!.text}") { ids().isNotEmpty() }
            assertEquals(listOf(favourited[index]), ids())
        }
    }

    @Test
    fun aGroupUncollectedInItsViewerLeavesTheFavouritesOnReturn() {
        val group = runBlocking { api.getGroupListAll(hashMapOf("pageNo" to "1")).data.records.first() }
        collect("3", group.id)
        val favourites = shortcut(R.id.user_my_video)
        assertEquals(listOf(group.id.toString()), listed(favourites, "组图").map { it.id })

        val list = findFragment(favourites, MyItemHistoryFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler)
        // Clicking the tile starts the group viewer for a result. The captured request is answered
        // later with the viewer's own result.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val request = shadowOf(favourites).nextStartedActivityForResult
        val viewer = Robolectric.buildActivity(GroupImagePreviewActivity::class.java, request.intent).setup().get()
        val collectButton = viewer.findViewById<View>(R.id.iv_collect)
        // isSelected shows the group as favourited once the viewer has its state. The click then
        // removes it, which the toast confirms.
        idleUntil("the group's collect state") { collectButton.isSelected }
        collectButton.performClick()
        idleUntil("the uncollect") { ShadowToast.showedToast("取消收藏") }
        // Passes the viewer's result code and intent to the favourites screen as the answer to
        // request, as a return from the viewer would. The list must then lose the group.
        shadowOf(favourites).receiveResult(request.intent, shadowOf(viewer).resultCode, shadowOf(viewer).resultIntent)
        idleUntil("the group to leave the list") { (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
    }

    @Test
    fun webPictureFavouritesAreListed() {
        // Type 6 with the wallpaper's id. The page comes from newInstance and is added to
        // AboutUsActivity's content view instead of being reached through a shortcut.
        collect("6", wallpaper.id)
        val page = MyItemHistoryFragment.newInstance("网图", 2)
        Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, page).commitNow()
        val ids = { (page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as BaseQuickAdapter<*, *>).data.map { (it as BaseDbBean).id } }
        idleUntil("the favourites") { ids().isNotEmpty() }
        assertEquals(listOf(wallpaper.id.toString()), ids())
    }

    @Test
    fun aViewedWallpaperIsInTheHistory() {
        // Opens the preview on a one-item list, with the other arguments as given. The preview is
        // then started and the looper idled for 200 ms before the history is read.
        CommonUtil.toImageViewPreviewActivity(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get(),
            mutableListOf(PreviewImageModel(wallpaper.id.toInt(), 2, wallpaper.url)), true, 0, 2, false)
        startNext<ImageViewPreviewActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // user_my_group_image is the history shortcut, titled 我的历史 in the first test. The
        // wallpaper entry must carry both the id and the url.
        val history = listed(shortcut(R.id.user_my_group_image), "壁纸")
        assertEquals(listOf(wallpaper.id.toString() to wallpaper.url), history.map { it.id to it.url })
    }

    @Test
    fun aDownloadedWallpaperIsListedWithItsPictureAndAMissingOneFails() {
        // The same server's base URL with api/ replaced by a media path to a file name that is
        // expected to be missing.
        val missing = server.baseUrl().replace("api/", "media/img/gone.jpg")
        CommonUtil.toImageViewPreviewActivity(Robolectric.buildActivity(AboutUsActivity::class.java).setup().get(),
            mutableListOf(PreviewImageModel(wallpaper.id.toInt(), 2, wallpaper.url), PreviewImageModel(1, 2, missing)), true, 0, 2, false)
        val preview = startNext<ImageViewPreviewActivity>()
        // Download requested while page 0, the real wallpaper, is current.
        preview.findViewById<View>(R.id.tv_download).performClick()
        // Swiped on before the download's end arrives (on the main looper): the record is still the downloaded page's.
        preview.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp2).currentItem = 1
        idleUntil("the download") { ShadowToast.showedToast("下载成功 SDcard/Download目录") }

        // Second click, now on page 1, the missing picture. The failure toast must show, and no
        // file named gone.jpg.jpg may be left in the download directory.
        preview.findViewById<View>(R.id.tv_download).performClick()
        idleUntil("the failure") { ShadowToast.showedToast("下载失败，存储权限未获取") }
        assertFalse(File(com.welveno.wallpaper.util.AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, "gone.jpg.jpg").exists())

        val downloads = shortcut(R.id.user_my_image)
        // first with a predicate, so other rows in the list do not matter; the matching row must
        // carry the wallpaper's url.
        val tile = listed(downloads, "壁纸").first { it.id == wallpaper.id.toString() }
        assertEquals(wallpaper.url, tile.url)
    }

    @Test
    fun mineContainerShowsThePageItsStartNames() {
        collect("2", wallpaper.id)
        // Builds MineContainerActivity with the int extra "type". Type 5 must show the wallpaper
        // page titled 我的壁纸; type 7 must hold one MyItemGroupFragment under the title 我的组图.
        val start = { type: Int ->
            Robolectric.buildActivity(MineContainerActivity::class.java,
                android.content.Intent(RuntimeEnvironment.getApplication(), MineContainerActivity::class.java).putExtra("type", type)).setup().get()
        }
        val wallpapers = start(5)
        assertEquals("我的壁纸", wallpapers.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(listOf(wallpaper.id.toString()), listed(wallpapers, "壁纸").map { it.id })
        val groups = start(7)
        assertEquals("我的组图", groups.findViewById<TextView>(R.id.tv_title).text)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, groups.supportFragmentManager.fragments.filterIsInstance<MyItemGroupFragment>().size)
    }
}
