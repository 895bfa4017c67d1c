/*
 * Opens the viewer screens on content fetched from a local content server and checks what the app
 * does with it. A WallpaperManager shadow records each still wallpaper set, as screen flags and
 * byte count, in a static list cleared before every test. ShadowMediaPlayer gets media info for
 * each video so the players can prepare. Helpers fetch records with the suspend API client, open
 * the matching screen, and read favourite state through CollectHelper, where the tests take 1 as
 * collected and 2 as not.
 */
package com.welveno.wallpaper

import android.app.Dialog
import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welveno.wallpaper.dialog.fragment.VideoBrowseFragment
import com.welveno.wallpaper.event.WallpaperChange
import com.welveno.wallpaper.event.WallpaperComplete
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.service.WallpaperService
import com.welveno.wallpaper.ui.activity.AboutUsActivity
import com.welveno.wallpaper.ui.activity.GroupImagePreviewActivity
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.activity.ImageViewPreviewActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.util.AriaDownloadManagement
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.io.File
import java.io.InputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.ContentServer
import unnamed.AppStorage
import unnamed.CollectHelper
import unnamed.DownloadStats
import unnamed.RetrofitClient

/**
 * Robolectric 4.18.1's own WallpaperManager shadow names an SDK 36 class and fails at SDK 35; this one
 * records what the app sets (which screens, how many bytes) and reports no live wallpaper.
 */
@Implements(WallpaperManager::class)
class RecordingWallpaperManager {
    @Implementation
    fun setStream(data: InputStream, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        set += which to data.readBytes().size
        return 1
    }

    @Implementation
    fun getWallpaperInfo(): WallpaperInfo? = null

    companion object {
        /**
         * Static, so entries would carry over from one test to the next; signInAndAllowStorage
         * clears the list first.
         */
        val set = ArrayList<Pair<Int, Int>>()
    }
}

/** The viewers: wallpaper preview, live wallpaper, full-screen videos, avatars, groups, sharing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWallpaperManager::class])
class ViewerTest {
    private val server: ContentServer = startContentServer()
    /**
     * Getters, so each use reads the current application and API client rather than values
     * captured when the instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = RetrofitClient.getApiService()

    @Before
    fun signInAndAllowStorage() {
        RecordingWallpaperManager.set.clear()
        signInAsTouristWithStorage()
    }

    @After
    fun stop() {
        server.stop()
        GlobalContext.stopKoin()
    }

    private fun host() = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by 600 ms and runs whatever falls due in that time.
     */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun collected(type: String, id: String): Int {
        // -1 marks no answer yet; the callback comes back through the main looper, so the wait
        // idles until it arrives.
        var state = -1
        CollectHelper.checkCollect(type, id, false) { state = it }
        idleUntil("the collect state") { state != -1 }
        return state
    }

    private fun wallpapers() = runBlocking {
        // Page 1 of class 15, three records; runBlocking runs the suspend call on the test thread.
        api.getWallpaperList(hashMapOf("classId" to "15", "pageNo" to "1", "pageSize" to "3")).data.records
    }

    @Test
    fun aWallpaperIsSetForLockDesktopAndBothAndCollectedAndUncollected() {
        val records = wallpapers()
        CommonUtil.toImageViewPreviewActivity(host(), records.map { PreviewImageModel(it.id.toInt(), 2, it.url) }.toMutableList(), true, 1, 2, false)
        val preview = startNext<ImageViewPreviewActivity>()
        for ((option, which) in listOf(
            R.id.iv_lockscreen to WallpaperManager.FLAG_LOCK,
            R.id.iv_desktop to WallpaperManager.FLAG_SYSTEM,
            R.id.iv_all to (WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK),
        )) {
            // Counting shown dialogs proves that each tap on settings opens one new choice dialog.
            val before = ShadowDialog.getShownDialogs().size
            preview.findViewById<View>(R.id.tv_settings).performClick()
            val choice = ShadowDialog.getLatestDialog() as Dialog
            assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
            choice.findViewById<View>(option).performClick()
            // Waits until the last recording carries this option's flags: lock 2, desktop 1, both
            // 3.
            idleUntil("the wallpaper") { RecordingWallpaperManager.set.lastOrNull()?.first == which }
            assertTrue(RecordingWallpaperManager.set.last().second > 0)
        }
        // Exactly three recordings: each option set the wallpaper once, and "both" was a single
        // call with both flags.
        assertEquals(3, RecordingWallpaperManager.set.size)

        val id = records[1].id.toString()
        // collected is called again on every poll until the record reads as not collected.
        idleUntil("the collect state") { collected("2", id) == 2 }
        preview.findViewById<View>(R.id.tv_collect).performClick()
        idleUntil("the favourite") { ShadowToast.showedToast("收藏成功") }
        assertEquals(1, collected("2", id))
        // Spaces the second tap on the same button 600 ms after the first.
        later()
        preview.findViewById<View>(R.id.tv_collect).performClick()
        idleUntil("the favourite's removal") { ShadowToast.showedToast("取消收藏成功") }
        assertEquals(2, collected("2", id))
    }

    private fun videos() = runBlocking {
        api.getVideoList(hashMapOf("classId" to "22", "pageNo" to "1", "pageSize" to "3")).data.records
    }

    private fun browseVideos(): VideoBrowseActivity {
        val list = videos()
        // ShadowMediaPlayer needs media info for each data source it is given; here each video
        // lasts 1000 ms and prepares with no delay.
        list.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.videoUrl), ShadowMediaPlayer.MediaInfo(1000, 0)) }
        // The screen gets parallel arrays of URLs, covers and ids and opens at position 0.
        VideoBrowseActivity.start(host(), list.map { it.videoUrl }.toTypedArray(), list.map { it.coverUrl }.toTypedArray(), list.map { it.id.toString() }.toTypedArray(), 0)
        return startNext()
    }

    /** The player of the video page at [position], once its surface is there. */
    private fun playerOf(browser: VideoBrowseActivity, position: Int): MediaPlayer {
        // ViewPager2 tags each page fragment "f" plus its item id; the ids here are position·10,
        // so page 1 is "f10".
        val page = browser.supportFragmentManager.findFragmentByTag("f${position * 10L}") as VideoBrowseFragment
        val surface = page.requireView().findViewById<SurfaceView>(R.id.video_play_view)
        val holder = shadowOf(surface).fakeSurfaceHolder
        // Robolectric creates no real surface, so the fake holder's callbacks are fired by hand.
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        // mediaPlayer is private to the fragment and is read by reflection.
        return VideoBrowseFragment::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(page) as MediaPlayer
    }

    @Test
    fun fullScreenVideosPlayTheShownPageAndSwipingPlaysTheNext() {
        val browser = browseVideos()
        val first = playerOf(browser, 0)
        idleUntil("the first video") { shadowOf(first).state == ShadowMediaPlayer.State.STARTED }

        // Setting currentItem moves to page 1 without a touch; idle lets the pager create and
        // resume that page.
        browser.findViewById<ViewPager2>(R.id.video_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val second = playerOf(browser, 1)
        idleUntil("the next video") { shadowOf(second).state == ShadowMediaPlayer.State.STARTED }
        // Leaving page 0 pauses its player.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(first).state)
    }

    @Test
    fun aVideoIsCollectedByItsOwnStateNotByThatOfAPageSwipedPast() {
        val list = videos()
        var done = -1
        // Collects video 0 beforehand so the two pages differ: 0 is collected and 1 is not. The
        // callback's 0 marks success here.
        CollectHelper.collect("1", list[0].id.toString(), false) { done = it }
        idleUntil("the first video's favourite") { done == 0 }
        val browser = browseVideos()
        val main = shadowOf(Looper.getMainLooper())
        // 300 ms plus the 250 ms below puts the clock at 550 ms.
        main.idleFor(Duration.ofMillis(300))
        browser.findViewById<ViewPager2>(R.id.video_pager).currentItem = 1
        // The first page's state query goes out at 500 ms and is answered while the second page's is not yet due (800 ms).
        main.idleFor(Duration.ofMillis(250))
        val answered = System.currentTimeMillis() + 1000
        // idle() runs only what is due at the current virtual time and never advances the clock.
        // For one real second, server answers reach the main thread while the second page's query
        // stays pending.
        while (System.currentTimeMillis() < answered) { main.idle(); Thread.sleep(10) }
        val collect = browser.findViewById<View>(R.id.but_video_browse_collect)
        collect.performClick()
        main.idle()
        // The tap comes while only video 0's state has been answered, and it ends in this error
        // toast.
        assertEquals("请求服务异常!", ShadowToast.getTextOfLatestToast())

        // collectState is private to the activity; polling until it reads 2 waits for video 1's
        // own uncollected state.
        val state = VideoBrowseActivity::class.java.getDeclaredField("collectState").apply { isAccessible = true }
        idleUntil("the second video's state") { state.getInt(browser) == 2 }
        later()
        collect.performClick()
        idleUntil("the favourite") { ShadowToast.showedToast("收藏成功") }
        // The next tap collects video 1 itself, which then reads as collected.
        assertEquals(1, collected("1", list[1].id.toString()))
    }

    /**
     * Volatile because the subscriber runs on whatever thread posts the event, while the test
     * thread polls the field.
     */
    @Volatile
    private var completed: WallpaperComplete? = null

    @Subscribe
    fun onComplete(event: WallpaperComplete) {
        completed = event
    }

    @Test
    fun aLiveWallpaperIsDownloadedWhereTheServiceReadsItAndTheServicePlaysAndReloadsIt() {
        val browser = browseVideos()
        browser.findViewById<View>(R.id.collect_container).performClick()
        // Turning the voice off in the dialog is what sets VOICE_WALLPAPER_KEY to false, checked
        // below.
        shownDialog(browser, "voice").requireView().findViewById<View>(R.id.but_dialog_off_voien).performClick()
        // Robolectric keeps every start in one list, this screen's own start included, so the wait is for the chooser itself.
        idleUntil("the wallpaper chooser") { shadowOf(browser).peekNextStartedActivityForResult()?.intent?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER }
        // This call consumes the entry that peek only looked at.
        val chooser = shadowOf(browser).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.intent.action)
        // The chooser is pointed at the app's own WallpaperService.
        assertEquals(ComponentName(app, WallpaperService::class.java),
            chooser.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The download must land at video.mp4 in the dynamic directory, the file the engine below
        // plays.
        val video = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DYNAMIC_DIR_PATH, "video.mp4")
        assertTrue(video.length() > 0)
        assertEquals(false, AppStorage.get("VOICE_WALLPAPER_KEY", true))

        // Registered under the file's URI so the engine's player can prepare from it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.fromFile(video)), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The engine is driven by hand through create, surface creation and becoming visible, the
        // order in which the system calls them.
        val engine = Robolectric.setupService(WallpaperService::class.java).onCreateEngine() as WallpaperService.WallpaperEngine
        val holder = shadowOf(SurfaceView(app)).fakeSurfaceHolder
        // Read by reflection on each call, since the reload below replaces the engine's private
        // player.
        val player = { WallpaperService.WallpaperEngine::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(engine) as MediaPlayer? }
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)
        engine.onVisibilityChanged(true)
        idleUntil("the wallpaper video") { player()?.let { shadowOf(it).state == ShadowMediaPlayer.State.STARTED } == true }
        // With the voice off, the left volume is zero.
        assertEquals(0f, shadowOf(player()).leftVolume, 0f)

        // Registered only around the reload, so onComplete sees just the event that this post
        // causes.
        EventBus.getDefault().register(this)
        val playing = player()
        EventBus.getDefault().post(WallpaperChange())
        // !== compares identity: the reload must build a new player, not restart the old one.
        idleUntil("the reload") { completed != null && player() !== playing }
        EventBus.getDefault().unregister(this)
        engine.onDestroy()
        assertTrue(completed!!.isSuccess)
    }

    private fun avatars() = runBlocking {
        // Page 1 of class 41, three records.
        api.getAvatarList(hashMapOf("classId" to "41", "pageNo" to "1", "pageSize" to "3")).data.records
    }

    private fun browseAvatars(): HeadImageBrowseActivity {
        val list = avatars()
        HeadImageBrowseActivity.start(host(), list.map { it.url }.toTypedArray(), list.map { it.id.toString() }.toTypedArray(), 0, 4, false)
        return startNext()
    }

    @Test
    fun anAvatarIsFavouritedAndDownloaded() {
        val browser = browseAvatars()
        val id = avatars()[0].id.toString()
        // Each poll moves the clock 100 ms so the screen's own delayed work can run, then reads
        // the state until it is 2.
        idleUntil("the page check") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); collected("4", id) == 2 }
        browser.findViewById<View>(R.id.iv_selector).performClick()
        // The selector turns selected once the favourite is stored.
        idleUntil("the favourite") { browser.findViewById<View>(R.id.iv_selector).isSelected }
        assertEquals(1, collected("4", id))

        browser.findViewById<View>(R.id.but_head_download_wallpaper).performClick()
        idleUntil("the download") { ShadowToast.showedToast("下载成功 SDcard/Download目录") }
        // single fails unless exactly one .png is in the directory, so no download or a second one
        // fails here.
        val file = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH).listFiles()!!.single { it.name.endsWith(".png") }
        assertTrue(file.length() > 0)
        idleUntil("the media scan of the file") {
            // The saved file is announced to the media scanner by a broadcast that carries its
            // URI.
            shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE && it.data == Uri.fromFile(file) }
        }
        idleUntil("the download log") {
            // The inner wait gets the count callback; the outer wait repeats until the logged
            // count is exactly 1.
            var logged = -1
            DownloadStats.observeDownloadCount { logged = it }
            idleUntil("the count") { logged >= 0 }
            logged == 1
        }
    }

    @Test
    fun sharingSendsThePictureToWeChatFriendsOrMoments() {
        val browser = browseAvatars()
        for (button in listOf(R.id.but_dialog_share_wx_friend, R.id.but_dialog_share_wx_circle)) {
            // Spaces each share round from the one before.
            later()
            browser.findViewById<View>(R.id.but_head_share_wallpaper).performClick()
            shownDialog(browser, "share").requireView().findViewById<View>(button).performClick()
            // peek leaves the intent in place; the next line takes it.
            idleUntil("WeChat") { shadowOf(app).peekNextStartedActivity() != null }
            val answer = shadowOf(app).nextStartedActivity
            assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
            // The command type extra marks a send-message request.
            assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, answer.getIntExtra("_wxapi_command_type", -1))
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup().get()
            // Started with that intent, the entry activity finishes at once.
            assertTrue(entry.isFinishing)
        }
    }

    /**
     * The first record of a one-item first page.
     */
    private fun firstGroup() = runBlocking { api.getGroupListAll(hashMapOf("pageNo" to "1", "pageSize" to "1")).data.records.first() }

    private fun openGroup(name: String, id: String): GroupImagePreviewActivity {
        CommonUtil.toGroupsImageViewPreviewActivity(host(), name, id)
        return startNext()
    }

    @Test
    fun aGroupShowsItsPicturesAndIsCollectedAsAGroup() {
        val group = firstGroup()
        val viewer = openGroup(group.name, group.id.toString())
        val pictures = viewer.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil("the group's pictures") { (pictures.adapter?.itemCount ?: 0) > 0 }
        // The group starts uncollected under type 3.
        assertEquals(2, collected("3", group.id.toString()))

        viewer.findViewById<View>(R.id.iv_collect).performClick()
        idleUntil("the collect") { ShadowToast.showedToast("收藏成功") }
        assertEquals(1, collected("3", group.id.toString()))
        // A second screen opened on the same group must show the stored favourite as selected.
        val again = openGroup(group.name, group.id.toString())
        idleUntil("the reopened group's state") { again.findViewById<View>(R.id.iv_collect).isSelected }
    }

    @Test
    fun aGroupWhoseLoadMoreFailsKeepsItsPicturesAndCollectButton() {
        val group = firstGroup()
        val viewer = openGroup(group.name, group.id.toString())
        val refresh = viewer.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Waits for pictures and for the refresh layout to be idle, so the load-more starts from a
        // settled state.
        idleUntil("the group's pictures") {
            (viewer.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount ?: 0) > 0 && refresh.state == RefreshState.None
        }
        // With the server stopped, the next page request fails.
        server.stop()
        refresh.autoLoadMore()
        // Two waits, so a load-more that has not started yet is not taken for one that has
        // finished.
        idleUntil("the load-more to start") { refresh.state != RefreshState.None }
        idleUntil("the load-more to fail") { refresh.state == RefreshState.None }
        // The failed load-more leaves the empty-data view hidden and the collect button visible
        // over the pictures already loaded.
        assertEquals(View.GONE, viewer.findViewById<View>(R.id.null_data_view).visibility)
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.iv_collect).visibility)
    }
}
