/*
 * Shows a swipeable pager of videos passed in as three parallel arrays (video URLs, cover image
 * URLs, IDs), and lets the user favourite the current video, download it or set it as a live
 * wallpaper. The static start method packs the arrays, the start index and the source flags into
 * intent extras, and initView reads them back and builds one VideoBrowseFragment per video URL.
 * Each page selection resets the favourite state, and 500 ms later handleMessage asks
 * CollectHelper for that page's state and saves a history entry. The favourite, download and
 * wallpaper actions each look up the pager's current item when they run and index the same three
 * arrays by that position. UserStatus flags choose icon placement, margins and which flows ask for
 * permission first.
 */
package com.welveno.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.FragmentAdapter
import com.welveno.wallpaper.databinding.ActivityVideoBrowseBinding
import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.dialog.VideoWallpaperDialog
import com.welveno.wallpaper.dialog.fragment.VideoBrowseFragment
import com.welveno.wallpaper.util.AriaDownloadManagement
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.util.VideoFileUtil
import com.welveno.wallpaper.util.UrlNameHelper
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.launch
import unnamed.CollectHelper
import unnamed.DownloadListener
import unnamed.DownloadLogRepository
import unnamed.HistoryHelper
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.PermissionManager
import unnamed.ScreenMetrics
import unnamed.UserStatus
import kotlinx.coroutines.Dispatchers
import unnamed.onClick

/**
 * Page i of the pager stands for element i of each array. An index past the end of any array
 * throws inside one of the try blocks and is printed or toasted, so it does not crash the screen.
 */
class VideoBrowseActivity : BaseActivity<BaseViewModel<*>, ActivityVideoBrowseBinding>() {

    companion object {

        /**
         * Starts with request code 999, so the caller receives this screen's result, which becomes
         * RESULT_OK after any successful favourite toggle. The extra keys written here must match
         * the ones initView reads.
         */
        fun start(
            activity: AppCompatActivity,
            urlList: Array<out String?>,
            urlImageList: Array<out String?>,
            urlIdList: Array<out String?>,
            gotoIndex: Int,
            fromSearch: Boolean = false,
            fromHistory: Boolean = false,
            isSSJ: Boolean = false,
        ) {
            val intent = Intent(activity, VideoBrowseActivity::class.java)
            intent.putExtra("isSSJ", isSSJ)
            intent.putExtra("GOTO_VIDEO_INDEX_KEY", gotoIndex)
            intent.putExtra("GOTO_VIDEO_LIST_KEY", urlList)
            intent.putExtra("GOTO_VIDEO_IMG_LIST_KEY", urlImageList)
            intent.putExtra("GOTO_VIDEO_ID_LIST_KEY", urlIdList)
            intent.putExtra("FROM_SEARCH", fromSearch)
            intent.putExtra("FROM_HISTORY", fromHistory)
            activity.startActivityForResult(intent, 999)
        }
    }

    //主图列表
    private var urlImageList: Array<String>? = null

    //视频列表
    private var urlList: Array<String>? = null

    //视频ID列表
    private var urlIdList: Array<String>? = null

    //默认从第几个视频开始播放
    private var startIndex = 0

    /**
     * Built in initView with one fragment per video URL; it is null only before initView runs.
     */
    private var fragmentAdapter: FragmentAdapter? = null

    //当前收藏的状态
    private var collectState: Int = 0

    /**
     * Used only by the wallpaper flow: shown when the dialog reports its choice, and dismissed by
     * the completion callback or on an exception.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Passed to CollectHelper both for the state query and for the toggle.
     */
    private var fromSearch: Boolean = false
    /**
     * With state O, true hides the favourite button and stops handleMessage from saving another
     * history entry.
     */
    private var fromHistory = false
    /**
     * Makes onResume start the interstitial only on the first resume of this instance.
     */
    private var adRequested = false
    /**
     * Reset on each wallpaper-button tap and set once the dialog is shown, so one request's
     * granted callback opens the dialog at most once.
     */
    private var dialogShowing = false
    /**
     * The same guard for the permission-gated download path; it is cleared only on the next call,
     * not when a download ends.
     */
    private var downloading = false

    /**
     * Created on the first grant and then reused; its granted listener is replaced each time
     * before it is shown.
     */
    private var wallpaperDialog: VideoWallpaperDialog? = null

    /**
     * State 1 gets the filled like icon; any other value (0 while unknown, 2 after an unfavourite)
     * gets the empty one. Only states B and E get text. The icon sits left of the label for A, K,
     * M, N, B and P, becomes the whole background for O, and sits above the label otherwise. B is
     * in both checks, so it gets both the text and a left icon.
     */
    private fun setCollectState(state: Int) {
        collectState = state
        val drawable = if (state == 1) {
            AppCompatResources.getDrawable(this, R.mipmap.ic_like_2)
        } else {
            AppCompatResources.getDrawable(this, R.mipmap.ic_like)
        }
        if (UserStatus.isStateB() || UserStatus.isStateE()) {
            dataBinding.butVideoBrowseCollect.text = if (state == 1) "已收藏" else "收藏"
        }
        if (UserStatus.isStateA() || UserStatus.isStateK() || UserStatus.isStateM() || UserStatus.isStateN() || UserStatus.isStateB() || UserStatus.isStateP()) {
            dataBinding.butVideoBrowseCollect.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        } else if (UserStatus.isStateO()) {
            dataBinding.butVideoBrowseCollect.setBackgroundDrawable(drawable)
        } else {
            dataBinding.butVideoBrowseCollect.setCompoundDrawablesWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        }
    }

    /**
     * Runs 500 ms after the page listener posts the message; arg1 carries the selected position.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            try {
                val imgUrl = urlImageList!![msg.arg1]
                val fileUrl = urlList!![msg.arg1]
                val fileId = urlIdList!![msg.arg1]

                CollectHelper.checkCollect("1", fileId, fromSearch) { collected ->
                    // An answer for a page swiped past meanwhile is dropped; the shown page's own
                    // query sets the state.
                    if (fileId == urlIdList!![dataBinding.videoPager.currentItem]) setCollectState(collected)
                }
                // Returning true here skips super.handleMessage, but the favourite query above has
                // already been sent.
                if (UserStatus.isStateO() && fromHistory) {
                    return true
                }
                // Every handled selection calls saveHistory again, stamped with the current time,
                // so revisiting a page saves another entry.
                val currentTime = System.currentTimeMillis()
                HistoryHelper.saveHistory(
                    HistoryBean(
                        null, 1, fileUrl, imgUrl,
                        currentTime, null, fileId
                    )
                ) { success ->
                    Logger.log(if (success) "保存浏览记录成功" else "保存浏览记录失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every message outside the early return above falls through to the base handler,
        // including a handled message 1.
        return super.handleMessage(msg)
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.downloadAdIcon.visibility = View.VISIBLE
        dataBinding.settingsAdIcon.visibility = View.VISIBLE
        // State H swaps the top icon of the collect layout; state M switches the status bar to
        // light text.
        if (UserStatus.isStateH()) {
            dataBinding.collectLayout.setCompoundDrawablesWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(this, R.mipmap.ic_need_ad),
                null,
                null
            )
        } else if (UserStatus.isStateM()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()

        }
        loadingDialog = LoadingDialog(this)
        urlImageList = intent.getStringArrayExtra("GOTO_VIDEO_IMG_LIST_KEY")
        urlList = intent.getStringArrayExtra("GOTO_VIDEO_LIST_KEY")
        urlIdList = intent.getStringArrayExtra("GOTO_VIDEO_ID_LIST_KEY")
        // Defaults to 0 when the extra is absent; start always supplies one.
        startIndex = intent.getIntExtra("GOTO_VIDEO_INDEX_KEY", 0)
        fromSearch = intent.getBooleanExtra("FROM_SEARCH", false)
        fromHistory = intent.getBooleanExtra("FROM_HISTORY", false)
        // Pages come only from urlList. The image and ID arrays are read later by position.
        fragmentAdapter = FragmentAdapter(this)
        urlList?.let {
            for (pageIndex in it.indices) {
                val videoUrl = urlList!![pageIndex]
                // Each fragment gets its position and pageIndex * 10 as the last argument, so page
                // 3 gets 30.
                fragmentAdapter?.addFragment(VideoBrowseFragment.newInstance(videoUrl), pageIndex, pageIndex * 10L)
            }
            // Longer lists keep two pages alive on each side. Shorter lists use the adapter's item
            // count: 2 for two videos, 1 for one, so every page stays created.
            if (urlList!!.size > 2) {
                dataBinding.videoPager.offscreenPageLimit = 2
            } else {
                dataBinding.videoPager.offscreenPageLimit = fragmentAdapter!!.itemCount
            }
        }
        // Registered before the adapter and current item are set, so a jump to a nonzero
        // startIndex reaches onPageSelected and is queued like a swipe.
        registerVideoPageChangeListener()
        dataBinding.videoPager.adapter = fragmentAdapter
        dataBinding.videoPager.currentItem = startIndex
        dataBinding.wallpaperIcon.setOnClickListener {
            onBackPressed()
        }
        // States not in this list move the back icon down by the status bar height so the bar does
        // not cover it.
        if (!UserStatus.isStateA() && !UserStatus.isStateJ()
            && !UserStatus.isStateK() && !UserStatus.isStateM()
            && !UserStatus.isStateN() && !UserStatus.isStateL()
            && !UserStatus.isStateD() && !UserStatus.isStateG()
            && !UserStatus.isStateI() && !UserStatus.isStateP()
        ) {
            val params = dataBinding.wallpaperIcon.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = ScreenMetrics.getStatusBarHeight()
            dataBinding.wallpaperIcon.layoutParams = params
        }
        // INVISIBLE keeps the container's space in the layout, which GONE would not.
        if (CommonUtil.hideDownload()) {
            dataBinding.downloadContainer.visibility = View.INVISIBLE
        }
        // B and P get a second download entry; if findViewById returns null, nothing is bound.
        if (UserStatus.isStateB() || UserStatus.isStateP()) {
            dataBinding.root.findViewById<View>(R.id.ll_compliment_download)
                ?.setOnClickListener {
                    downloadCurrentVideo()
                }
        }
        dataBinding.downloadContainer.setOnClickListener {
            downloadCurrentVideo()
        }
        if (UserStatus.isStateO() && fromHistory) {
            dataBinding.butVideoBrowseCollect.visibility = View.GONE
        }
        dataBinding.butVideoBrowseCollect.onClick {
            if (collectState == 0) {
                showToast("请求服务异常!")
                return@onClick
            }
            try {
                val idx = dataBinding.videoPager.currentItem
                val fileId = urlIdList!![idx]
                // A result of 0 counts as success. The direction of the toggle depends on
                // collectState when the answer arrives: 1 becomes 2, and any other value becomes
                // 1. Either success sets RESULT_OK for the caller of request 999.
                CollectHelper.collect("1", fileId, fromSearch) { result ->
                    if (result == 0) {
                        if (collectState == 1) {
                            showToast("取消收藏成功")
                            setCollectState(2)
                        } else {
                            showToast("收藏成功")
                            setCollectState(1)
                        }
                        setResult(Activity.RESULT_OK)
                    } else {
                        showToast("请求失败!")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("收藏异常！")
            }
        }
        dataBinding.collectContainer.setOnClickListener {
            dialogShowing = false
            requestPermission({
                PermissionManager.instance.invoke(this)
            }, {
                if (dialogShowing) return@requestPermission
                dialogShowing = true
                if (wallpaperDialog == null) {
                    wallpaperDialog = VideoWallpaperDialog(this)
                }
                // The page URL is read only when the dialog reports its choice, and granted is
                // passed to VideoFileUtil unchanged.
                wallpaperDialog?.setOnGrantedListener { granted ->
                    loadingDialog?.show()
                    try {
                        val idx = dataBinding.videoPager.currentItem
                        val url = urlList!![idx]
                        VideoFileUtil.downloadAndSetWallpaper(
                            this,
                            url,
                            granted
                        ) { warning ->
                            if (!TextUtils.isEmpty(warning)) {
                                // A non-empty warning is toasted, and the loading dialog is closed
                                // whether or not a warning came.
                                showToast(warning)
                            }
                            loadingDialog?.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showToast("URL下载异常")
                        loadingDialog?.dismiss()
                    }
                }
                // Shown under the fragment tag voice, with the listener that was set just above.
                wallpaperDialog?.show(supportFragmentManager, "voice")
            })
        }
    }

    /**
     * State P downloads at once, with no permission request and no downloading guard; every other
     * state waits for the second requestPermission callback. Both paths read the URL, image, ID
     * and file name when they start, so the log row matches the page that was current at that
     * moment.
     */
    private fun downloadCurrentVideo() {
        if (UserStatus.isStateP()) {
            try {
                val idx = dataBinding.videoPager.currentItem
                val url = urlList!![idx]
                val imgUrl = urlImageList!![idx]
                val fileId = urlIdList!![idx]
                // The file is saved as the URL-derived name plus .mp4; the completion code
                // rebuilds the same path from DOWNLOAD_ONE_DIR_PATH to find it.
                val fileName = UrlNameHelper.nameFromUrl(url)
                AriaDownloadManagement.getInstance().startOneDownloadFile(
                    this,
                    url,
                    "$fileName.mp4",
                    object : DownloadListener {
                        override fun onDownloadProgress(progress: Int) {
                        }

                        override fun onDownloadComplete(success: Boolean) {
                            // Only the toast goes through launch with Dispatchers.Main. The rest of the
                            // completion handling runs in the listener's own context.
                            this@VideoBrowseActivity.launch(Dispatchers.Main) {
                                showToast(if (success) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                            }
                            if (success) {
                                try {
                                    val file = File(AriaDownloadManagement.getInstance().DOWNLOAD_ONE_DIR_PATH, "$fileName.mp4")
                                    if (file.exists()) {
                                        // Only a file that exists is passed to
                                        // notifyAlbumBroadcast. Any exception here is swallowed,
                                        // so the log row below is still written.
                                        CommonUtil.notifyAlbumBroadcast(
                                            this@VideoBrowseActivity,
                                            file.absolutePath
                                        )
                                    }
                                } catch (_: Exception) {
                                }
                                val currentTime = System.currentTimeMillis()
                                // A log row is written only on success, with the image URL before
                                // the video URL and the ID last, timestamped at completion.
                                DownloadLogRepository.insert(
                                    DownloadLogBean(
                                        null, 1, imgUrl, url,
                                        currentTime, null, fileId
                                    )
                                ) { ok ->
                                    Logger.log(if (ok) "保存下载记录成功" else "保存下载记录失败")
                                }
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("URL下载异常")
            }
            return
        }
        // Cleared on every call, so the guard only blocks repeated granted callbacks within this
        // one request.
        downloading = false
        requestPermission({
            PermissionManager.instance.invoke(this)
        }, {
            if (downloading) return@requestPermission
            downloading = true
            try {
                val idx = dataBinding.videoPager.currentItem
                val url = urlList!![idx]
                val imgUrl = urlImageList!![idx]
                val fileId = urlIdList!![idx]
                val fileName = UrlNameHelper.nameFromUrl(url)
                AriaDownloadManagement.getInstance().startOneDownloadFile(
                    this,
                    url,
                    "$fileName.mp4",
                    object : DownloadListener {
                        override fun onDownloadProgress(progress: Int) {
                        }

                        override fun onDownloadComplete(success: Boolean) {
                            // Handles completion the same way as the state-P branch above.
                            this@VideoBrowseActivity.launch(Dispatchers.Main) {
                                showToast(if (success) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                            }
                            if (success) {
                                try {
                                    val file = File(AriaDownloadManagement.getInstance().DOWNLOAD_ONE_DIR_PATH, "$fileName.mp4")
                                    if (file.exists()) {
                                        CommonUtil.notifyAlbumBroadcast(
                                            this@VideoBrowseActivity,
                                            file.absolutePath
                                        )
                                    }
                                } catch (_: Exception) {
                                }
                                val currentTime = System.currentTimeMillis()
                                DownloadLogRepository.insert(
                                    DownloadLogBean(
                                        null, 1, imgUrl, url,
                                        currentTime, null, fileId
                                    )
                                ) { ok ->
                                    Logger.log(if (ok) "保存下载记录成功" else "保存下载记录失败")
                                }
                            }
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("URL下载异常")
            }
        })
    }

    private fun registerVideoPageChangeListener() {
        dataBinding.videoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selected page posts message 1 with its position in arg1, delayed by 500 ms.
                // Earlier messages are not removed, so a fast swipe still handles every page it
                // passed through.
                // The new page's state is unknown until its query answers; a tap till then is refused.
                collectState = 0
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 500)
            }
        })
    }

    override fun getLayoutId() = R.layout.activity_video_browse

    override fun initDataObserver() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 with RESULT_OK shows the live-wallpaper success toast; other
        // results are left to the base class.
        if (1102 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                showToast("设置动态壁纸成功")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!adRequested) {
            // The flag is set before the ad starts, so a resume that happens during the ad does
            // not start another one.
            adRequested = true
            startInterstitial()
        }
    }
}
