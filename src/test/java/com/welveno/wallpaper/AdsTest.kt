/*
 * Checks the ad paths the screens take, with outcomes read from AdStateManager.stateFlow and from
 * what the screens do next. The house reward video runs through startRewardVideo, which makes
 * every MediaPlayer report a 60-second clip and can schedule a playback error. It then opens
 * LocalRewardActivity on a video from the local server. The countdown runs on main-looper time, so
 * idleSeconds moves it forward one step at a time. Network ads of each kind must finish at once
 * through their close callbacks.
 */
package com.welveno.wallpaper

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welveno.android.ad.activity.LocalRewardActivity
import com.welveno.android.ad.core.AdStateManager
import com.welveno.android.ad.repository.model.VideoBean
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.fragment.MainFragment
import com.welveno.wallpaper.ui.fragment.UserFragment
import com.welveno.wallpaper.ui.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import unnamed.RetrofitClient

/** Ads: the house reward video, and each kind of network ad through the stand-in as the screens ask for it. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val server: ContentServer = startContentServer()

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    private fun idleSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The reward video of the content server's first live wallpaper, counting down [seconds]; [failAt] ms in, its playback fails. */
    private fun startRewardVideo(seconds: Int, failAt: Int? = null): LocalRewardActivity {
        // The provider applies to each MediaPlayer created afterwards: the clip lasts 60000 ms,
        // has no preparation delay, and, when failAt is set, reports MEDIA_ERROR_UNKNOWN that many
        // milliseconds in.
        ShadowMediaPlayer.setMediaInfoProvider {
            ShadowMediaPlayer.MediaInfo(60_000, 0).apply { failAt?.let { scheduleErrorAtOffset(it, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0) } }
        }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val video = "http://127.0.0.1:${server.port()}/media/video/22001.mp4"
        // The countdown starts at [seconds]; with 3, one idle second leaves 2s, as the next test
        // checks.
        LocalRewardActivity.start(from, VideoBean(videoUrl = video), countdownTime = seconds)
        return startNext()
    }

    @Test
    fun eachKindOfNetworkAdCompletesAtOnceAndTheScreenGoesOn() {
        // feed: the home and Me tabs hide their ad containers
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A hidden container shows that no feed ad was placed on the home tab.
        assertEquals(View.GONE, findFragment(main, MainFragment::class.java)!!.requireView().findViewById<View>(R.id.view_ad).visibility)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.test_4
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, findFragment(main, UserFragment::class.java)!!.requireView().findViewById<View>(R.id.view_ad).visibility)

        // reward: the avatar viewer's download runs once the reward ad has rewarded
        val avatars = runBlocking { RetrofitClient.getApiService().getAvatarList(hashMapOf("pageNo" to "1", "pageSize" to "3")) }.data.records
        HeadImageBrowseActivity.start(main, avatars.map { it.url }.toTypedArray(), avatars.map { it.id.toString() }.toTypedArray(), 0, 4, false)
        val viewer = startNext<HeadImageBrowseActivity>()
        viewer.binding.butHeadDownloadWallpaper.performClick()
        // The download runs only after the reward ad has rewarded, so this success toast proves
        // the reward was given.
        idleUntil("the download") { ShadowToast.showedToast("下载成功 SDcard/Download目录") }

        // interstitial, full-screen and hot-launch splash through BaseActivity: each closes at once
        val closed = mutableListOf<String>()
        viewer.startInterstitial(true, { closed += "interstitial shown" }, { closed += "interstitial" }, {})
        viewer.startFull({ closed += "full shown" }, { closed += "full" })
        val splash = FrameLayout(viewer)
        viewer.startHotLaunchSplash(splash, { closed += "splash shown" }, { closed += "splash" })
        // Only the close callbacks ran, in call order; none of the "shown" callbacks was called.
        assertEquals(listOf("interstitial", "full", "splash"), closed)
        assertEquals(View.GONE, splash.visibility)
    }

    @Test
    fun theRewardVideoRewardsAfterItsCountdownAndAnEarlyCloseAsksToGoOn() {
        val reward = startRewardVideo(3)
        idleSeconds(1)
        // With 3 seconds set and 1 second gone, 2 seconds remain.
        assertEquals("奖励将于2s后发放", reward.findViewById<TextView>(R.id.tv_reward_time).text.toString())

        reward.findViewById<View>(R.id.iv_close).performClick()
        val ask = ShadowDialog.getLatestDialog()
        // The confirm dialog shows the same 2 seconds that remain.
        assertEquals("观看视频2s后即可获得奖励", ask.findViewById<TextView>(R.id.tv_tip).text.toString())
        idleSeconds(5)
        // Five idle seconds with the dialog open leave the text unchanged, so the countdown is
        // paused.
        assertEquals("paused while asked", "奖励将于2s后发放", reward.findViewById<TextView>(R.id.tv_reward_time).text.toString())
        ask.findViewById<View>(R.id.tv_continue).performClick()
        assertFalse(ask.isShowing)

        // The 2 remaining seconds run out after continuing, and the countdown row is hidden.
        idleSeconds(2)
        assertEquals(View.GONE, reward.findViewById<View>(R.id.ll).visibility)
        reward.findViewById<View>(R.id.iv_close).performClick()
        // Closing after the countdown counts as completed.
        assertTrue(AdStateManager.stateFlow.value is AdStateManager.State.RewardCompleted)
        assertTrue(reward.isFinishing)
    }

    @Test
    fun givingUpTheRewardVideoOrHavingNoVideoOrAFailingOneClosesItWithoutTheReward() {
        val reward = startRewardVideo(3)
        idleSeconds(1)
        reward.findViewById<View>(R.id.iv_close).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_give_up).performClick()
        // Giving up reports RewardClosed with code 0.
        assertEquals(0, (AdStateManager.stateFlow.value as AdStateManager.State.RewardClosed).code)
        assertTrue(reward.isFinishing)

        // A 10-second countdown with an error at 1000 ms makes playback fail well before any
        // reward, which reports code -2.
        val failing = startRewardVideo(10, failAt = 1_000)
        idleSeconds(3)
        assertEquals(-2, (AdStateManager.stateFlow.value as AdStateManager.State.RewardClosed).code)
        assertTrue(failing.isFinishing)

        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A VideoBean with no URL closes at once with code -2, so no idling is needed before the
        // checks.
        LocalRewardActivity.start(from, VideoBean())
        val empty = startNext<LocalRewardActivity>()
        assertEquals(-2, (AdStateManager.stateFlow.value as AdStateManager.State.RewardClosed).code)
        assertTrue(empty.isFinishing)
    }
}
