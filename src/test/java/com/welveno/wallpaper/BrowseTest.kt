/*
 * Drives the app's browsing screens under Robolectric against a local content server started for
 * each test. It covers MainActivity's bottom tabs, the category, hot-pick, guess-you-like, avatar
 * and emoji screens they open, and several list adapters on their own. Each test fetches what a
 * screen should show from the same server through RetrofitClient's API, then waits until the
 * screen's adapter holds it. Paging checks rely on 20 items per page and on ids of the form
 * classId * 1000 + n, so item 1 of category 15 is 15001. After each test, the server and Koin are
 * stopped.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.wallpaper.adapter.HoriGuessLikeAdapter
import com.welveno.wallpaper.adapter.HoriNewVideoAdapter
import com.welveno.wallpaper.adapter.RecommendWallpaperAdapter
import com.welveno.wallpaper.adapter.WallpaperGroupTypeAdapter
import com.welveno.wallpaper.adapter.WallpaperVideoAdapter
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.model.GuessLikeRecord
import com.welveno.wallpaper.model.NewestVideoModel
import com.welveno.wallpaper.model.RecommendWallpaperModel
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.welveno.wallpaper.adapter.WallpaperGroupAdapter
import com.welveno.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.welveno.wallpaper.dialog.fragment.WallpaperFragment
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.model.BaseRecords
import com.welveno.wallpaper.model.BaseWallpaperListModel
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabBean
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabType
import com.welveno.wallpaper.model.LiveWallpaperMultilItem
import com.welveno.wallpaper.ui.activity.BaseToolbarViewPagerActivity
import com.welveno.wallpaper.ui.activity.ClassifyActivity
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.activity.CommonTabViewPageActivity
import com.welveno.wallpaper.ui.activity.GuessLikeActivity
import com.welveno.wallpaper.ui.activity.GuessLikeLiveWallpaperActivity
import com.welveno.wallpaper.ui.activity.HotRecommendActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.SearchActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.ui.adapter.GuessLikeAdAdapter
import com.welveno.wallpaper.ui.fragment.CommonTabViewPageFragment
import com.welveno.wallpaper.ui.fragment.FreewallpaperDiscoverTabFragment
import com.welveno.wallpaper.ui.fragment.HotRecommendStaticWallpaperFragment
import com.welveno.wallpaper.ui.fragment.HotRecommendTransWallpaperFragment
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.StaticWallpaperFragment
import com.welveno.wallpaper.ui.fragment.TransWallpaperFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.fragment.WallpaperGroupFragment
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welveno.wallpaper.adapter.VideoAdAdapter
import com.welveno.wallpaper.dialog.fragment.WallpaperVideoFragment
import com.welveno.wallpaper.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import unnamed.RetrofitClient
import unnamed.UserManager

/** Browsing lists from MainActivity's tabs and the screens they open, against the content server. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server; stop() shuts
     * it down afterwards.
     */
    private val server: ContentServer = startContentServer()

    /**
     * Koin is stopped as well, because the next test's application start registers it again.
     */
    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    /**
     * Expected ids for one page of a category, fetched directly from the API with the page size of
     * 20 that the screens use; runBlocking waits for the suspend call.
     */
    private fun wallpaperIds(classId: Int, page: Int) = runBlocking {
        RetrofitClient.getApiService().getWallpaperList(
            hashMapOf("classId" to "$classId", "pageNo" to "$page", "pageSize" to "20")
        ).data.records.map { it.id.toInt() }
    }

    /**
     * Selecting the wallpaper tab shows a category page whose first page matches the API, and a
     * load-more appends page two after it.
     */
    @Test
    fun theWallpaperTabShowsTheSelectedCategoryAndLoadsItsNextPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.test_2
        lateinit var page: WallpaperVideoFragment
        // Waits for the tab's page to exist and for its list to hold rows, none of them with id
        // -1, so the comparison below does not run against those rows.
        idleUntil("the wallpaper tab's first page") {
            page = findFragment(main, WallpaperVideoFragment::class.java) ?: return@idleUntil false
            val adapter = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter
            adapter.data.isNotEmpty() && adapter.data.none { it.id == -1 }
        }
        val adapter = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter
        // The category comes from the page's own arguments, so the expected ids are for the
        // category the tab picked.
        val classId = page.requireArguments().getInt("classId")
        assertEquals(wallpaperIds(classId, 1), adapter.data.map { it.id })

        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        // A layout that is still refreshing ignores the load-more request, so the first refresh
        // has to end first.
        idleUntil("the refresh to end") { refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // More than 20 rows means the second page has arrived behind the first.
        idleUntil("the second page") { adapter.data.size > 20 }
        // Page one, then page two, in server order: the new page is appended rather than replacing
        // the first.
        assertEquals(wallpaperIds(classId, 1) + wallpaperIds(classId, 2), adapter.data.map { it.id })
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The ids a wallpaper page's list shows, in row order.
     */
    private fun ids(page: WallpaperVideoFragment) =
        (page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler).adapter as VideoAdAdapter).data.map { it.id }

    /**
     * Going to the video tab, away, and back before its categories arrive must still give one tab
     * per category. A page selected again later must show the same items again.
     */
    @Test
    fun theVideoTabListsEachCategoryOnceAndAPageBackInViewLoadsAgain() {
        val main = startMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // The tab is shown twice here; the second time, its category request may still be on its
        // way.
        bar.selectedItemId = R.id.test_3
        bar.selectedItemId = R.id.test_1
        bar.selectedItemId = R.id.test_3 // resumed again before its categories have come
        val tabs = resumed(main, VideoWallpaperFragment::class.java, "the video tab").requireView().findViewById<TabLayout>(R.id.toolbar)
        // The expected tab titles, in server order.
        val names = runBlocking { api.getVideoClassList(hashMapOf()).data.records.map { it.name } }
        // This wait stops as soon as there are enough tabs.
        idleUntil("the video categories") { tabs.tabCount >= names.size }
        // A further second of looper time lets any late, repeated tabs appear, so the exact
        // comparison below would catch them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exact equality: a category added twice makes the list longer and fails here.
        assertEquals(names, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Selects a tab and returns the page found once that tab is selected and its list holds
        // rows, none with id -1.
        fun shown(position: Int): WallpaperVideoFragment {
            tabs.getTabAt(position)!!.select()
            lateinit var page: WallpaperVideoFragment
            idleUntil("page $position loaded") {
                // takeIf ties the found page to the selected position, so a page found while
                // another tab is still selected does not count.
                page = findFragment(main, WallpaperVideoFragment::class.java)?.takeIf { tabs.selectedTabPosition == position } ?: return@idleUntil false
                ids(page).isNotEmpty() && ids(page).none { it == -1 }
            }
            return page
        }
        // Going to the last tab and back to the first must bring back the same first page; with a
        // single category, both selections are the same tab.
        val first = ids(shown(0))
        shown(names.size - 1)
        assertEquals(first, ids(shown(0)))
    }

    /**
     * A refresh that fails offline and a load-more that the server refuses must each return the
     * layout to its idle state; the waits themselves are the checks.
     */
    @Test
    fun aFailedRefreshOrLoadMoreOfAWallpaperPageEnds() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_2
        lateinit var page: WallpaperVideoFragment
        idleUntil("the wallpaper tab's first page") {
            page = findFragment(main, WallpaperVideoFragment::class.java) ?: return@idleUntil false
            ids(page).isNotEmpty() && ids(page).none { it == -1 }
        }
        val refresh = page.requireView().findViewById<SmartRefreshLayout>(R.id.fragment_video_smart)
        idleUntil("the refresh to end") { refresh.state == RefreshState.None }
        goOffline()
        refresh.autoRefresh()
        // RefreshState.None after the failed request means the layout closed its refresh despite
        // the error.
        idleUntil("the failed refresh to end") { refresh.state == RefreshState.None }
        // The second failure comes from the server refusing requests rather than from being
        // offline.
        refuseRequests(server)
        refresh.autoLoadMore()
        idleUntil("the refused load-more to end") { refresh.state == RefreshState.None }
    }

    /**
     * A page built with local data lists its pictures, and a tap opens the preview at the
     * picture's index among pictures only.
     */
    @Test
    fun aLocalDataPicturePageListsItsPicturesAndOpensTheTappedOne() {
        val main = startMain()
        // Category 15, as the comparison with wallpaperIds(15, 1) at the end shows; the other
        // arguments pass as they stand.
        val page = WallpaperVideoFragment.newInstance(15, true, 2)
        // commitNow attaches the page at once, so requireView works on the next line.
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler)
        idleUntil("the pictures") { list.adapter!!.itemCount > 20 } // 20 pictures and their ad rows
        list.tap(3) // the third picture, after the ad row at 2
        // nextStartedActivity takes the intent that the tap started off Robolectric's queue.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ImageViewPreviewActivity::class.java.name, intent.component!!.className)
        // Adapter row 3 minus the one ad row before it gives picture index 2.
        assertEquals(2, intent.getIntExtra("position", -1))
        // The preview receives the whole first page of category 15, in order.
        assertEquals(wallpaperIds(15, 1), intent.getParcelableArrayListExtra<PreviewImageModel>("list")!!.map { it.id })
    }

    /**
     * Waits until findFragment yields a fragment of the given type and returns it; the label names
     * the wait.
     */
    private fun <T : Fragment> resumed(activity: FragmentActivity, type: Class<T>, what: String): T {
        var found: T? = null
        idleUntil(what) { findFragment(activity, type)?.also { found = it } != null }
        return found!!
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row must
     * be on screen first; the discover test scrolls to its row for this reason.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Consumes the next started activity and returns its class name; a second call reads the one
     * after it.
     */
    private fun opened(activity: FragmentActivity) = shadowOf(activity).nextStartedActivity.component!!.className

    /**
     * Fetched on each use, so it reads the service RetrofitClient holds at that moment.
     */
    private val api get() = RetrofitClient.getApiService()

    /**
     * The classify screen lists static and live categories, and tapping a live category opens
     * search results for its name with searchType 2.
     */
    @Test
    fun theClassifyScreenShowsBothCategoryPagesAndACategoryOpensItsSearchResults() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_2
        val tab = resumed(main, WallpaperFragment::class.java, "the wallpaper tab").requireView()
        idleUntil("the wallpaper categories") { tab.findViewById<TabLayout>(R.id.toolbar).tabCount > 0 } // the classify entry is wired then
        tab.findViewById<View>(R.id.iv_classify).performClick()
        val classify = startNext<ClassifyActivity>()

        // Waits for a category list to have rows, then returns it.
        fun categories(page: Fragment): RecyclerView {
            val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            idleUntil("the categories") { list.adapter!!.itemCount > 0 }
            return list
        }
        @Suppress("UNCHECKED_CAST")
        fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<BaseWallpaperModel, *>).data
        val wallpapers = categories(resumed(classify, StaticWallpaperFragment::class.java, "the static page"))
        // containsAll limits the check to these two names, whatever else the server lists.
        assertTrue(items(wallpapers).map { it.name }.containsAll(listOf("动漫", "风景")))

        // tv_trends switches the classify screen to its live page.
        classify.findViewById<View>(R.id.tv_trends).performClick()
        val videos = categories(resumed(classify, TransWallpaperFragment::class.java, "the live page"))
        // The row is matched on title; if no row matches, indexOfFirst gives -1 and the tap below
        // finds no holder.
        val anime = items(videos).indexOfFirst { it.title == "动漫" }
        videos.tap(anime)
        val search = startNext<SearchActivity>()
        // The search that the screen is expected to make, fetched directly: search text equal to
        // the category name, searchType 2, page 1.
        val want = runBlocking { api.searchWallpapers(hashMapOf("searchText" to "动漫", "searchType" to "2", "pageNo" to "1")).data.records.map { it.id } }
        // An empty expectation would let the wait below pass against an empty list.
        assertTrue(want.isNotEmpty())
        // runCatching turns a missing pager page into null, so the wait goes on until the page
        // exists and shows exactly the expected ids.
        idleUntil("the category's videos") {
            @Suppress("UNCHECKED_CAST")
            val shown = runCatching { search.findViewById<View>(R.id.view_pager).shown<RecyclerView>(R.id.fragment_video_recycler) }.getOrNull()
            (shown?.adapter as BaseQuickAdapter<BaseRecords, *>?)?.data?.map { it.id } == want
        }
    }

    /**
     * Hot picks show the newest wallpapers on one page and the newest videos on the other, and
     * each tap opens its own viewer.
     */
    @Test
    fun hotPicksShowTheNewestWallpapersAndVideosAndOpenTheirViewers() {
        val main = startMain()
        // MainFragment must be present right after start, as the !! relies on.
        val home = findFragment(main, MainFragment::class.java)!!.requireView()
        // tv_more2 opens the hot-picks screen.
        home.findViewById<View>(R.id.tv_more2).performClick()
        val hot = startNext<HotRecommendActivity>()
        assertEquals("热门精选", hot.findViewById<TextView>(R.id.tv_title).text.toString())

        // Waits for a page's list, compares its ids in order with the newest list, then taps the
        // first row and checks which viewer opened.
        fun <T> shows(page: Fragment, newest: List<T>, id: (T) -> Int, viewer: Class<*>) {
            val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as BaseQuickAdapter<T, *>
            idleUntil("the newest list") { adapter.data.isNotEmpty() }
            assertEquals(newest.map(id), adapter.data.map(id))
            list.tap(0)
            assertEquals(viewer.name, opened(hot))
        }
        // The same first-page query serves both newest lists.
        val page = hashMapOf("pageNo" to "1", "pageSize" to "20")
        shows(
            resumed(hot, HotRecommendStaticWallpaperFragment::class.java, "the wallpaper page"),
            runBlocking { api.getWallpaperNewestList(page).data.records }, { it.id }, ImageViewPreviewActivity::class.java,
        )
        // Switches the hot screen to its video page.
        hot.findViewById<View>(R.id.tv_trends).performClick()
        shows(
            resumed(hot, HotRecommendTransWallpaperFragment::class.java, "the video page"),
            runBlocking { api.getVideoNewestList(page).data.records }, { it.id }, VideoBrowseActivity::class.java,
        )
    }

    /**
     * Guess-you-like fills its list with wallpapers from the wallpaper categories and puts an ad
     * row after every sixth.
     */
    @Test
    fun guessYouLikeShowsRandomWallpapersWithAnAdRowAfterEverySixthAndOpensThePreview() {
        val main = startMain()
        findFragment(main, MainFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_more3).performClick()
        val guess = startNext<GuessLikeLiveWallpaperActivity>()
        val list = guess.findViewById<RecyclerView>(R.id.rcv_list)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        idleUntil("the guesses") { adapter.data.isNotEmpty() }
        val items = adapter.data.map { it as LiveWallpaperMultilItem }
        // Type 1 rows are wallpapers and the type 2 row is the ad: six wallpapers, then the ad.
        assertEquals(listOf(1, 1, 1, 1, 1, 1, 2), items.take(7).map { it.itemType })
        val wallpaperClasses = runBlocking { api.getWallpaperClassList(hashMapOf()).data.records.map { it.id } }
        // A wallpaper id divided by 1000 gives its category, for example 15003 / 1000 = 15, which
        // must be one of the wallpaper categories.
        assertTrue(items.filter { it.itemType == 1 }.all { it.videoItemBean.id / 1000 in wallpaperClasses })

        // Tapping a wallpaper row opens the picture preview.
        list.tap(0)
        assertEquals(ImageViewPreviewActivity::class.java.name, opened(guess))
    }

    /** Loads the next page once the refresh has ended (a refreshing layout ignores the pull). */
    private fun pullUp(list: SmartRefreshLayout) {
        idleUntil("the refresh to end") { list.state == RefreshState.None }
        list.autoLoadMore()
    }

    /** The first category page of a CommonTabViewPageActivity: its first page, then its next one appended. */
    private fun firstCategoryLoadsTwoPages(screen: CommonTabViewPageActivity) = loadsTwoPages(firstPage(screen))

    /**
     * Waits until a category page is found whose adapter holds exactly 20 rows, a full first page.
     */
    private fun firstPage(screen: CommonTabViewPageActivity): CommonTabViewPageFragment {
        lateinit var page: CommonTabViewPageFragment
        idleUntil("the first page") { findFragment(screen, CommonTabViewPageFragment::class.java)?.also { page = it }?.adapter?.data?.size == 20 }
        return page
    }

    /**
     * The pages checked here belong to categories of 21 items on the server, so load-more adds
     * exactly one row.
     */
    private fun loadsTwoPages(page: CommonTabViewPageFragment) {
        idleUntil("the first page") { page.adapter?.data?.size == 20 }
        val classId = page.requireArguments().getInt("classId")
        pullUp(page.requireView().findViewById(R.id.refresh_layout))
        idleUntil("the next page") { page.adapter!!.data.size == 21 }
        // Ids are strings here: for classId 29 the expected list runs from "29001" to "29021".
        assertEquals((1..21).map { "${classId * 1000 + it}" }, page.adapter!!.data.map { it.id })
    }

    private fun titleOf(screen: CommonTabViewPageActivity) = screen.findViewById<TextView>(R.id.tv_title).text.toString()

    private fun tabsOf(screen: CommonTabViewPageActivity): List<String> {
        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /**
     * Opens the Me tab, taps one of its rows and returns the screen that the row started;
     * startNext takes its type from the return type.
     */
    private fun openFromMe(row: Int): CommonTabViewPageActivity {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        resumed(main, UserFragment::class.java, "the Me tab")
        main.findViewById<View>(row).performClick()
        return startNext()
    }

    /**
     * The avatar and emoji rows on the Me tab open category screens whose tabs are the server's
     * categories, and the first category of each loads two pages.
     */
    @Test
    fun avatarsAndEmojiByCategoryShowTheirCategoriesAndLoadMore() {
        val avatars = openFromMe(R.id.user_icon_ly)
        assertEquals("趣味头像", titleOf(avatars))
        firstCategoryLoadsTwoPages(avatars)
        // The tab titles must be the server's category names, in order.
        assertEquals(runBlocking { api.getAvatarClassList(hashMapOf()).data.records.map { it.name } }, tabsOf(avatars))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
        val emoji = openFromMe(R.id.user_emoji_ly)
        assertEquals("表情包", titleOf(emoji))
        firstCategoryLoadsTwoPages(emoji)
        assertEquals(runBlocking { api.getMemeClassList(hashMapOf()).data.records.map { it.name } }, tabsOf(emoji))
    }

    /**
     * After a WeChat sign-in, the avatar pages still append their next page.
     */
    @Test
    fun aSignedInUsersAvatarPagesAppendToo() {
        // validState 2 marks the finished sign-in, the same value that a restored stored user
        // reaches.
        UserManager.instance.bindWechat("wx-code", null)
        idleUntil("the sign-in") { UserManager.instance.validState == 2 }
        firstCategoryLoadsTwoPages(openFromMe(R.id.user_icon_ly))
    }

    @Test
    fun aSignInWhileAnAvatarPageIsOnItsWayStillAppendsThatPage() {
        UserManager.instance.bindWechat("wx-code", null)
        idleUntil("the sign-in") { UserManager.instance.validState == 2 }
        // The private user field is reached by reflection so the test can hide the signed-in user
        // and put it back.
        val user = UserManager::class.java.getDeclaredField("user").apply { isAccessible = true }
        val signedIn = user.get(UserManager.instance)
        // With user set to null, the screen opens and loads its first page as signed out.
        user.set(UserManager.instance, null)
        val page = firstPage(openFromMe(R.id.user_icon_ly))
        // onLoadMore is called directly, and the user is put back straight after the request goes
        // out, before the test lets the looper run.
        page.onLoadMore(page.requireView().findViewById(R.id.refresh_layout))
        user.set(UserManager.instance, signedIn)
        // The page must still receive its 21st row.
        idleUntil("the next page") { page.adapter!!.data.size == 21 }
    }

    /**
     * A load-more that failed offline shows the network error toast and leaves the page at 20
     * rows, so the next pull after going online loads page two.
     */
    @Test
    fun aCategoryPageWhoseLoadMoreFailedLoadsThatPageOnTheNextPull() {
        val page = firstPage(openFromMe(R.id.user_icon_ly))
        goOffline()
        pullUp(page.requireView().findViewById(R.id.refresh_layout))
        idleUntil("the failure") {
            // The toast's text is read from the android.R.id.message view inside the toast's view.
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "网络请求失败，请重试" }
        }
        goOnline(server)
        // loadsTwoPages first waits for exactly 20 rows, which shows that the failure appended
        // nothing.
        loadsTwoPages(page)
    }

    /**
     * The avatar list style on its own: category 29, read back from the page's arguments, loads
     * two pages.
     */
    @Test
    fun theWallpaperListStyleListsItsCategoryAndLoadsMore() {
        val page = CommonTabViewPageFragment.newInstance(CommonTabVPEnum.TOUXIANG, 29, true)
        // commitNow attaches the page at once, so loadsTwoPages can reach its view.
        startMain().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        loadsTwoPages(page)
    }

    /**
     * The discover tab's guess-you-like row passes its whole list to GuessLikeActivity, which
     * shows that list as given and opens the preview on a tap.
     */
    @Test
    fun theDiscoverTabsGuessYouLikeRowOpensItsWholeListInGuessLike() {
        val main = startMain()
        val discover = FreewallpaperDiscoverTabFragment.newInstance()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, discover).commitNow()
        val sections = discover.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The sections list has one row per FreewallpaperDiscoverTabType in declaration order, so
        // the row's position is its ordinal.
        val guessRow = FreewallpaperDiscoverTabType.GUESS_LIKE.ordinal
        idleUntil("the sections") { sections.adapter!!.itemCount == FreewallpaperDiscoverTabType.values().size }
        // The row may be off screen; scrolling lets it be laid out so that tap finds its holder.
        sections.scrollToPosition(guessRow)
        idleUntil("the guess-you-like row") { sections.findViewHolderForAdapterPosition(guessRow) != null }
        sections.tap(guessRow)

        // peek leaves the intent queued, so startNext below can still start the screen from it.
        val intent = shadowOf(main).peekNextStartedActivity()
        val bean = intent.getSerializableExtra("data") as FreewallpaperDiscoverTabBean
        assertEquals(FreewallpaperDiscoverTabType.GUESS_LIKE, bean.type)
        assertTrue(bean.data.isNotEmpty())
        val guess = startNext<GuessLikeActivity>()
        assertEquals("猜你喜欢", guess.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = guess.findViewById<RecyclerView>(R.id.rcv_list)
        // The screen shows exactly the ids it was handed, in order.
        assertEquals(bean.data.map { it.id }, (list.adapter as GuessLikeAdAdapter).data.map { it.id })
        // Lets the list lay out its rows before the first one is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        list.tap(0)
        assertEquals(ImageViewPreviewActivity::class.java.name, opened(guess))
    }

    /**
     * Builds category models from pairs; the tab titles come from the second item of each pair, as
     * the toolbar test checks.
     */
    private fun categories(vararg classes: Pair<String, String>) = classes.map { BaseWallpaperListModel(it.first, it.second) }.toMutableList()

    /**
     * The toolbar pager shows the given title and tab names and starts at the page index it is
     * given, here 1.
     */
    @Test
    fun theToolbarPagerShowsItsTitleAndTabsAndOpensAtTheGivenPage() {
        val pages = mutableListOf<Fragment>(WallpaperGroupFragment.newInstance(15, 2, false), WallpaperGroupFragment.newInstance(17, 2, false))
        BaseToolbarViewPagerActivity.start(startMain(), "壁纸分类", categories("15" to "风景", "17" to "动漫"), pages, 1)
        val screen = startNext<BaseToolbarViewPagerActivity>()
        assertEquals("壁纸分类", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(listOf("风景", "动漫"), (0 until screen.binding.tabLayout.tabCount).map { screen.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // An identity check: the shown page must be the very fragment that was passed in.
        idleUntil("the start page") { findFragment(screen, WallpaperGroupFragment::class.java) === pages[1] }
        assertEquals(1, screen.binding.tabLayout.selectedTabPosition)

        screen.binding.tabLayout.getTabAt(0)!!.select()
        idleUntil("the first page") { findFragment(screen, WallpaperGroupFragment::class.java) === pages[0] }
    }

    /**
     * The group fragment, in each of its four modes, loads a first page of 20 and then a next page
     * up to the category's size on the server.
     */
    @Test
    fun theGroupFragmentListsGroupsAvatarsVideosAndWallpapersAndLoadsMore() {
        // classId, type, groupMode and how many items the category has on the server
        val modes = listOf(Triple(61, 3, true) to 21, Triple(41, 4, true) to 21, Triple(22, 1, false) to 25, Triple(15, 2, false) to 25)
        // Each mode becomes a page built from its classId, type and groupMode.
        val pages = modes.map { (m, _) -> WallpaperGroupFragment.newInstance(m.first, m.second, m.third) }
        // No start index is passed here; the loop below selects each tab itself.
        BaseToolbarViewPagerActivity.start(
            startMain(), "", categories("61" to "组图", "41" to "头像", "22" to "视频", "15" to "壁纸"), pages.toMutableList<Fragment>(),
        )
        val screen = startNext<BaseToolbarViewPagerActivity>()
        for ((index, mode) in modes.withIndex()) {
            screen.binding.tabLayout.getTabAt(index)!!.select()
            val page = pages[index]
            idleUntil("page $index") { findFragment(screen, WallpaperGroupFragment::class.java) === page }
            val list = page.requireView().findViewById<RecyclerView>(R.id.fragment_video_recycler)
            // Reads ids from whichever adapter the mode installed; when takes the first branch
            // that matches, so WallpaperGroupAdapter is tried before the general BaseQuickAdapter
            // branch.
            fun ids(): List<Int> = when (val adapter = list.adapter) {
                is WallpaperGroupAdapter -> adapter.data.map { it.id.toInt() }
                is BaseQuickAdapter<*, *> -> adapter.data.map { (it as BaseWallpaperModel).id.toInt() }
                is VideoAdAdapter -> adapter.data.map { it.id }
                else -> emptyList()
            }
            val classId = mode.first.first
            idleUntil("the first page of $classId") { ids().size == 20 }
            pullUp(page.requireView().findViewById(R.id.fragment_video_smart))
            // For example, classId 22 has 25 items, so page two adds 5 rows.
            idleUntil("the next page of $classId") { ids().size == mode.second }
            // For classId 22, the expected ids run from 22001 to 22025.
            assertEquals((1..mode.second).map { classId * 1000 + it }, ids())
        }
    }

    /** [adapter] (built through its constructor, which the app keeps protected) showing [items] in a list on [host]: its first row. */
    private fun <T> firstRow(host: FragmentActivity, adapter: BaseQuickAdapter<T, *>, items: List<T>): View {
        // A bare list with a vertical layout manager, set as the host's content so that it gets
        // laid out.
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        host.setContentView(list)
        adapter.setList(items)
        list.adapter = adapter
        // Running the looper lays out and binds row 0 before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Calls the class's one declared constructor even when it is not public; single() throws if
     * the class declares more or fewer than one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> build(type: Class<A>, vararg args: Any): A = type.declaredConstructors.single().apply { isAccessible = true }.newInstance(*args) as A

    /**
     * Each card adapter binds its first row: covers are shown, names and like counts are set, and
     * a group row opens the group preview.
     */
    @Test
    fun theCardAdaptersShowTheirRows() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Cover URLs point at this test's server port.
        val cover = "http://127.0.0.1:${server.port()}/cover.jpg"
        fun TextView.shows() = text.toString()

        val guess = Gson().fromJson("""{"id":1,"url":"$cover"}""", GuessLikeRecord::class.java)
        assertTrue(firstRow(host, build(HoriGuessLikeAdapter::class.java), listOf(guess)).findViewById<ImageView>(R.id.iv_video_cover).isShown)
        val video = firstRow(host, build(HoriNewVideoAdapter::class.java), listOf(NewestVideoModel(1, cover, cover, "海浪", "1", 7)))
        // The name and the like count come from the model's fields.
        assertEquals(listOf("海浪", "7"), listOf(R.id.tv_name, R.id.tvLikeCount).map { video.findViewById<TextView>(it).shows() })
        val live = firstRow(host, build(WallpaperVideoAdapter::class.java), listOf(VideoItemBean("22", 22001, "海浪", cover, cover, "3")))
        assertTrue(live.findViewById<ImageView>(R.id.item_wallpaper_video).isShown)
        val wallpaper = firstRow(host, build(RecommendWallpaperAdapter::class.java), listOf(RecommendWallpaperModel("15001", cover, cover, "山", "1", 5)))
        assertEquals("5", wallpaper.findViewById<TextView>(R.id.tvLikeCount).shows())

        // a group in the default (horizontal) mode: its name, count and pictures; its button opens the group
        val group = BaseDbBean().apply { id = "61001"; name = "城市"; picNum = 2; groupImage = arrayOf(CollectGroupBean("1", "a", cover), CollectGroupBean("2", "b", cover)) }
        val row = firstRow(host, build(WallpaperGroupTypeAdapter::class.java, host), listOf(group))
        // The count label is built from picNum 2.
        assertEquals(listOf("城市", "共2张"), listOf(R.id.tv_group_name, R.id.tv_group_count).map { row.findViewById<TextView>(it).shows() })
        // The inner list holds one row per group picture.
        assertEquals(2, row.findViewById<RecyclerView>(R.id.fragment_group_recycler).adapter!!.itemCount)
        row.findViewById<View>(R.id.but_group).performClick()
        assertEquals(GroupImagePreviewActivity::class.java.name, opened(host))
    }
}
