/*
 * Covers the app's start against a per-test content server. It checks the launcher's splash and
 * agreement dialog, MainActivity's bottom-bar tabs, the home feed's lists and the viewers they
 * open, failed loads, back-to-leave, the member-benefit offer, silent device registration and the
 * tab-switch insert ad. Activities are built with Robolectric, and the main looper is driven
 * through idleUntil because results arrive from IO threads. Lost connections are made by pointing
 * the baseUrl property away with goOffline and back with goOnline. Failure toasts are counted on
 * the application's shadow. @After stops the server and Koin so nothing set in the global context
 * leaks into the next test.
 */
package com.welveno.wallpaper

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.wallpaper.adapter.RecommendLiveWallpaperAdapter
import com.welveno.wallpaper.config.AdConfig
import com.welveno.wallpaper.dialog.fragment.VideoWallpaperFragment
import com.welveno.wallpaper.dialog.fragment.WallpaperFragment
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.ui.activity.WallpaperSplashActivity
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import com.welveno.wallpaper.ui.main.TabSwitchInsertAdViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.AppStorage
import unnamed.RetrofitClient
import unnamed.UserManager
import unnamed.UserStatus

/** The start: launcher, agreement, MainActivity with its tabs, home feed, start-up offer, leaving. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Created per test instance. startContentServer also clears the signed-in users held by the
     * UserManager singleton.
     */
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    /**
     * peek leaves the intent queued, so a later nextStartedActivity still returns it.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /**
     * setup takes the activity through create, start and resume, which is when its loads and
     * start-up dialogs begin.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun acceptingTheAgreementOpensTheMainScreenAndItIsNotAskedAgain() {
        val splash = launchFromLauncher()
        assertTrue(splash is WallpaperSplashActivity)
        // Agreeing must start MainActivity and finish the splash.
        shownDialog(splash, "agreement").requireView().shown<View>(R.id.buAgree).performClick()
        idleUntil("the main screen") { nextStarted() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        // A second launch in the same test must remember the acceptance: no agreement dialog is
        // shown, and MainActivity is started directly.
        val again = launchFromLauncher()
        assertNull(again.supportFragmentManager.findFragmentByTag("agreement"))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningTheAgreementFinishesTheAppAndStartsNothing() {
        val splash = launchFromLauncher()
        shownDialog(splash, "agreement").requireView().shown<View>(R.id.tvDisagree).performClick()
        // Idling lets the decline's posted work run before the checks that the splash is finishing
        // and that nothing was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertNull(nextStarted())
    }

    @Test
    fun theBottomBarSwitchesTheFourTabs() {
        val main = startMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val pages = listOf(MainFragment::class.java, WallpaperFragment::class.java, VideoWallpaperFragment::class.java, UserFragment::class.java)
        // Tabs are visited out of order, so each check shows the bar moved the pager to that
        // index, not that it stayed where the last step left it. Indexes match both the menu order
        // and the pages list.
        for (index in listOf(3, 1, 2, 0)) {
            bar.selectedItemId = bar.menu.getItem(index).itemId
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
            // findFragment returns only a resumed fragment, so a null result fails isInstance when
            // the selected page is not the resumed one.
            assertTrue(pages[index].isInstance(findFragment(main, pages[index])))
        }
    }

    @Test
    fun theHomeFeedShowsTheServersListsAndEachItemOpensItsViewer() {
        val main = startMain()
        val home = findFragment(main, MainFragment::class.java)!!.requireView()
        val videos = home.findViewById<RecyclerView>(R.id.rv_video_recommend)
        val guesses = home.findViewById<RecyclerView>(R.id.rv_recommend)
        val recommended = home.findViewById<RecyclerView>(R.id.rv_wallpaper_recommend)
        val recommendedItems = (recommended.adapter as RecommendLiveWallpaperAdapter).data
        // The first page must hold exactly 10 recommendations, while the guess list only needs to
        // be non-empty.
        idleUntil("the home feed") { recommendedItems.size == 10 && guesses.adapter!!.itemCount > 0 }
        // Asks the server directly for the first 20 newest records. The feed's first page must
        // equal the first 10 ids of that list, as strings and in the same order.
        val newest = runBlocking { RetrofitClient.getApiService().getWallpaperNewestList(hashMapOf("pageNo" to "1", "pageSize" to "20")) }
        assertEquals(newest.data.records.map { it.id.toString() }.take(10), recommendedItems.map { it.id })

        // Loading more must append the next 10, so the adapter then equals all 20 in server order.
        home.findViewById<SmartRefreshLayout>(R.id.sr_live_wallpaper_list).autoLoadMore()
        idleUntil("the next page of recommendations") { recommendedItems.size == 20 }
        assertEquals(newest.data.records.map { it.id.toString() }, recommendedItems.map { it.id })

        // Each check waits past the repeat-start guard, clicks, and compares the class of the
        // activity the main screen started next. nextStartedActivity removes that intent, so the
        // next check sees only its own start.
        fun opens(viewer: Class<*>, click: () -> Unit) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // BaseActivity drops a repeated start within 500 ms
            click()
            assertEquals(viewer.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        val banner = home.findViewById<View>(R.id.banner)
        // The banner's first child is its ViewPager2, whose own first child is the RecyclerView
        // holding the pages. The page at currentItem is the one clicked.
        val bannerPager = (banner as android.view.ViewGroup).getChildAt(0) as ViewPager2
        opens(GroupImagePreviewActivity::class.java) {
            (bannerPager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(bannerPager.currentItem)!!.performClick()
        }
        opens(VideoBrowseActivity::class.java) {
            videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fl_video_cover).performClick()
        }
        opens(ImageViewPreviewActivity::class.java) {
            recommended.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_video_cover).performClick()
        }
        opens(ImageViewPreviewActivity::class.java) { guesses.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
    }

    /** How many toasts said "网络请求失败~" (ToastUtils shows its text in the toast's own view). */
    private fun failures() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .count { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "网络请求失败~" }

    @Test
    fun withNoConnectionTheBannerNewestVideosAndRecommendationsEachSayTheyFailed() {
        // goOffline runs before startMain, so every first load fails. The banner, the newest
        // videos and the recommendations each add one failure toast, three in all.
        goOffline()
        val home = findFragment(startMain(), MainFragment::class.java)!!.requireView()
        idleUntil("the three failures") { failures() == 3 }
        // The newest videos' placeholders go, so no tap says they are still loading.
        idleUntil("the placeholders to go") { home.findViewById<RecyclerView>(R.id.rv_video_recommend).adapter!!.itemCount == 0 }
    }

    @Test
    fun aFailedLoadMoreOfTheRecommendationsSaysSoAndTheNextAsksForThatPageAgain() {
        val home = findFragment(startMain(), MainFragment::class.java)!!.requireView()
        val items = (home.findViewById<RecyclerView>(R.id.rv_wallpaper_recommend).adapter as RecommendLiveWallpaperAdapter).data
        val more = home.findViewById<SmartRefreshLayout>(R.id.sr_live_wallpaper_list)
        // Waiting for RefreshState.None as well as 10 items makes sure no load is still running
        // when the failing load-more starts.
        idleUntil("the first page") { items.size == 10 && more.state == RefreshState.None }
        goOffline()
        more.autoLoadMore()
        idleUntil("the failure") { failures() == 1 }
        // Once back online, the failed load-more must reach None before the next one starts. That
        // next one must ask for the same second page, so the items become exactly the server's
        // first 20, with no gap and no duplicate.
        goOnline(server)
        idleUntil("the load-more to end") { more.state == RefreshState.None }
        more.autoLoadMore()
        idleUntil("the next page") { items.size == 20 }
        val newest = runBlocking { RetrofitClient.getApiService().getWallpaperNewestList(hashMapOf("pageNo" to "1", "pageSize" to "20")) }
        assertEquals(newest.data.records.map { it.id.toString() }, items.map { it.id })
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = startMain()
        // The first press only shows the prompt toast. After 2.5 s of looper time a press counts
        // as a first press again, and one 1.5 s later falls within two seconds and finishes the
        // activity.
        main.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun claimingTheMemberBenefitStoresItAndItIsNotOfferedAgain() {
        val main = startMain()
        // The offer dialog appears on its own when MainActivity starts for the first time.
        val offer = shownDialog(main, "memberBenefits")
        offer.requireView().shown<View>(R.id.buAgree).performClick()
        // The dialog turning null marks the dismissal. Claiming stores true under
        // is_receive_member_benefit and shows the success toast.
        idleUntil("the offer to close") { offer.dialog == null }
        assertEquals(true, AppStorage.get("is_receive_member_benefit", false))
        assertTrue(ShadowToast.showedToast("领取成功！"))

        val next = startMain()
        // A later MainActivity, once idle, must not show the offer again.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(next.supportFragmentManager.findFragmentByTag("memberBenefits"))
    }

    @Test
    fun theOffersPurchaseAnswersUnpaidAndGrantsNothingAndItsCloseIconSkipsIt() {
        val main = startMain()
        val offer = shownDialog(main, "memberBenefits")
        // The purchase button leaves the dialog up and changes nothing: the user is not VIP, the
        // VIP dialog is not marked as shown, and the benefit key is still unwritten, which the
        // unset default reveals.
        offer.requireView().shown<View>(R.id.buDisagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offer.isAdded)
        assertFalse(AdLocalCache.isVipDialogShowed())
        assertFalse(UserStatus.isVip())
        assertEquals("unset", AppStorage.get("is_receive_member_benefit", "unset"))

        // The close icon dismisses the offer, stores false for the benefit and marks the VIP
        // dialog as shown. The true default proves that false was actually written.
        offer.requireView().shown<View>(R.id.iv_close).performClick()
        idleUntil("the offer to close") { !offer.isAdded }
        assertEquals(false, AppStorage.get("is_receive_member_benefit", true))
        assertTrue(AdLocalCache.isVipDialogShowed())
    }

    @Test
    fun theMainScreenRegistersTheDeviceSilently() {
        // With the ring user cleared by startContentServer, the ring token must be empty before
        // MainActivity starts.
        assertEquals("", UserManager.instance.ringToken)
        startMain()
        // Starting the main screen registers the device in the background. The stored ring info
        // must contain the new token while validState stays 0.
        idleUntil("the device registration") { UserManager.instance.ringToken.isNotEmpty() }
        assertTrue((AppStorage.get("USER_RING_INFO_KEY", "") as String).contains(UserManager.instance.ringToken))
        assertEquals(0, UserManager.instance.validState)
    }

    @Test
    fun eachTabSwitchShowsTheInsertAdAndGoesOnWhenItCloses() {
        AdConfig.instance.load(true)
        val main = startMain()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // ViewModelProvider on the activity returns the same view model instance MainActivity
        // uses, so the test sees its ad state.
        val ads = ViewModelProvider(main)[TabSwitchInsertAdViewModel::class.java]
        bar.selectedItemId = R.id.test_2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
        // The ad stand-in closed at once, so the view model holds no ad on screen.
        assertTrue(ads.shouldShowInsertAd(1))
        // Records the ad for tab 1 as shown with false. Switching to tab 2 must still move the
        // pager and leave another ad due for that tab.
        ads.showInsertAd(1, false)
        bar.selectedItemId = R.id.test_3
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
        assertTrue(ads.shouldShowInsertAd(2))
    }
}
