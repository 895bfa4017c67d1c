/*
 * Full-screen pager for browsing a list of images. The caller opens it for a result, passing
 * parallel arrays of URLs and ids, a start index and a numeric type. Each page is a
 * HeadBrowseFragment built from one URL. When a page is selected, the handler waits 500 ms, then
 * looks up that image's favourite state and, unless the screen was opened from history, saves a
 * history record. The favourite button, the optional select row, share and download all act on the
 * page currently shown, and UserStatus flags decide how the type is mapped for favourites and
 * logs. Download always goes through loadRewardAd first, and sharing does too unless some flags
 * are on; a boolean guard makes each reward callback act only once per request.
 */
package com.welveno.wallpaper.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.FragmentAdapter
import com.welveno.wallpaper.databinding.ActivityHeadImageBrowseBinding
import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.dialog.ShareDialog
import com.welveno.wallpaper.dialog.fragment.HeadBrowseFragment
import com.welveno.wallpaper.util.AriaDownloadManagement
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.util.UrlNameHelper
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import unnamed.DownloadListener
import unnamed.DownloadLogRepository
import unnamed.CollectHelper
import unnamed.HistoryHelper
import unnamed.LoadingDialog
import unnamed.LoginGuard
import unnamed.Logger
import unnamed.WechatApi
import unnamed.UserStatus
import unnamed.onClick

class HeadImageBrowseActivity: BaseActivity<BaseViewModel<*>, ActivityHeadImageBrowseBinding>(), KoinComponent {

    companion object {
        /**
         * Puts every argument into the intent under the keys initView reads back. It starts for
         * result with IMAGE_HEAD_BACK_KEY, so the caller learns of favourite changes through the
         * RESULT_OK that the collect actions set. urlList and urlIdList must line up: both are
         * indexed by the same page position.
         */
        fun start(activity: Activity,
                  urlList: Array<out String?>,
                  urlIdList: Array<out String?>, index: Int, type: Int,
                  isAd: Boolean, isFromSearch: Boolean = false, showCollect: Boolean = true, isFromHistory: Boolean = false) {

            val intent = Intent(activity, HeadImageBrowseActivity::class.java)
            intent.putExtra("GOTO_HEAD_INDEX_KEY",index)
            intent.putExtra("GOTO_HEAD_LIST_KEY",urlList)
            intent.putExtra("GOTO_HEAD_ID_LIST_KEY",urlIdList)
            intent.putExtra("GOTO_HEAD_TYPE_KEY",type)
            intent.putExtra("GOTO_HEAD_IS_AD_KEY",isAd)
            intent.putExtra("FROM_SEARCH",isFromSearch)
            intent.putExtra("SHOW_COLLECT",showCollect)
            intent.putExtra("IS_FROM_HISTORY",isFromHistory)

            activity.startActivityForResult(intent, CommonUtil.IMAGE_HEAD_BACK_KEY)
        }
    }

    private var shareHelper: WechatApi? = null
    /**
     * Content type of the images. initView replaces it from the intent, where 4 is also the
     * default. After the UserStatus mappings it serves as the favourite type and the log type.
     */
    private var type = 4

    /**
     * Parallel to urlIdList: page i shows urlList[i], and its id is urlIdList[i].
     */
    private var urlList: Array<String>? = null
    /** id列表 **/
    private var urlIdList: Array<String>? = null
    /**
     * Page last reported by onPageSelected; the collect actions read the id at this index.
     */
    private var currentPosition = 0

    private var shareDialog: ShareDialog? = null
    private var progressDialog: LoadingDialog? = null

    private var pagerAdapter: FragmentAdapter? = null

    /** 是否已看广告 **/
    private var isAd: Boolean = false

    /**
     * Reset before each rewarded-ad request and set by the first reward callback, so a repeated
     * callback does not share twice.
     */
    private var isSharing: Boolean = false
    /**
     * The same one-shot guard for downloadCurrentImage.
     */
    private var isDownloading: Boolean = false

    private var startIndex: Int = 0
    private var isFavorite = false
    private var isFromSearch = false

    /** 是否显示收藏图标 **/
    private var showCollect = false
    /** 是否是从历史记录进来的，如果是则不存储 **/
    private var isFromHistory = false

    override fun getLayoutId(): Int {
        return R.layout.activity_head_image_browse
    }

    override fun onResume() {
        super.onResume()
        // refreshData runs only while isAd is false, and setting it to true first means it runs at
        // most once. If the caller passed isAd true, it never runs here.
        if (!isAd) {
            isAd = true
            refreshData()
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {

            // onPageSelected posts message 1 500 ms after a page change, with the page index in
            // arg1. Any failure, such as a null list or an index past its end, is caught and only
            // printed.
            1 -> {
                try {
                    val url: String = urlList!![msg.arg1]
                    val imageId: String = urlIdList!![msg.arg1]

                    // Maps the page type to the type checkCollect reads. Under DIY favourites 3
                    // becomes 4; otherwise, when any listed flag is on, 4 becomes 3. Example: type
                    // 4 with showsCollectLabel on gives 3, and type 4 with none of the flags stays
                    // 4.
                    var favoriteType = type
                    if (UserStatus.usesDiyFavorites()) {
                        if (type == 3) {
                            favoriteType = 4
                        }
                    } else if (UserStatus.showsShareAdBadge() || UserStatus.isCollectOptional() || UserStatus.isShareAdFree() || UserStatus.hasDarkStatusBarFont()
                        || UserStatus.hasLightStatusBar() || UserStatus.hasSimpleShare() || UserStatus.showsCollectLabel() ) {

                        if (type == 4) {
                            favoriteType = 3
                        }
                    }

                    // The callback reports 1 when the image is a favourite. It drives the selector
                    // state, isFavorite and, when shown, the label text.
                    CollectHelper.checkCollect(favoriteType.toString(), imageId, isFromSearch, { state ->
                        dataBinding.ivSelector.isSelected = state == 1
                        isFavorite = state == 1

                        if (UserStatus.showsCollectLabel()) {
                            dataBinding.tvCollect.text = if (isFavorite) "已收藏" else "收藏"
                        }
                    })

                    // History uses a narrower mapping than the favourite check: only DIY
                    // favourites with type 3 change, to 4.
                    var logType = type
                    if (UserStatus.usesDiyFavorites() && type == 3) {
                        logType = 4
                    }
                    if (!isFromHistory) {
                        //保存浏览记录
                        HistoryHelper.saveHistory(
                            history = HistoryBean(
                                type = logType,
                                userImageId = imageId,
                                requestUrl=url,
                                date=System.currentTimeMillis())
                        ){success->
                            Logger.log(if (success)"保存浏览记录成功" else "保存浏览记录失败")
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Handled or not, the message is passed on to the base handler.
        return super.handleMessage(msg)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Any of these flags switches the status bar to dark text.
        if (UserStatus.hasDarkStatusBarFont() || UserStatus.hasLightStatusBar() || UserStatus.hasCompactDownloadButton() || UserStatus.isShareAdFree()
            || UserStatus.usesDiyFavorites() || UserStatus.hasSimpleShare()) {

            ImmersionBar.with(this).statusBarDarkFont(true, 1f).init()
        }

        try {
            // findViewById returns null when the layout lacks the view. The empty catch swallows
            // the resulting NullPointerException, so layouts without this view still load.
            dataBinding.root.findViewById<View>(R.id.iv_download_ad).visibility = View.VISIBLE
        } catch (e: Exception) {
        }

        if (UserStatus.showsShareAdIcon() || UserStatus.showsShareAdMark() || UserStatus.hasDarkStatusBarFont()
            || UserStatus.showsShareAdBadge() || UserStatus.hasSimpleShare()) {
            try {
                dataBinding.root.findViewById<View>(R.id.iv_share_ad).visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }

        shareDialog = ShareDialog(this)
        shareHelper = WechatApi(
            getKoin().getProperty("wechatAppId", "")
        )

        progressDialog = LoadingDialog(this)

        // Extras are read here, so all the setup below sees the caller's values. showCollect
        // defaults to true, as in start.
        urlList = intent.getStringArrayExtra("GOTO_HEAD_LIST_KEY")
        urlIdList = intent.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")
        startIndex = intent.getIntExtra("GOTO_HEAD_INDEX_KEY", 0)
        type = intent.getIntExtra("GOTO_HEAD_TYPE_KEY", 4)
        isAd = intent.getBooleanExtra("GOTO_HEAD_IS_AD_KEY", false)
        isFromSearch = intent.getBooleanExtra("FROM_SEARCH", false)
        showCollect = intent.getBooleanExtra("SHOW_COLLECT", true)
        isFromHistory = intent.getBooleanExtra("IS_FROM_HISTORY", false)

        // 该类型下不显示收藏
        if (type == 5) {
            // Type 5 hides every favourite control, and with the compact download button the
            // button's start margin is cleared.
            when {
                UserStatus.hasSelectLayout() || UserStatus.hasSimpleShare() -> dataBinding.root.findViewById<LinearLayout>(R.id.ll_select)
                    .visibility = View.GONE
            }
            dataBinding.ivSelector.visibility = View.GONE
            dataBinding.tvCollect.visibility = View.GONE

            if (UserStatus.hasCompactDownloadButton()) {
                val downloadParams = dataBinding.butHeadDownloadWallpaper.layoutParams as LinearLayout.LayoutParams
                downloadParams.marginStart = 0

                dataBinding.butHeadDownloadWallpaper.layoutParams = downloadParams
            }
        }

        if (UserStatus.usesDiyFavorites()) {
            dataBinding.tvCollect.visibility = View.GONE
        }

        //不显示收藏时隐藏收藏按钮
        if (UserStatus.isCollectOptional() && !showCollect) {
            // Hiding needs both the flag and a showCollect of false from the caller.
            dataBinding.ivSelector.visibility = View.GONE
            dataBinding.tvCollect.visibility = View.GONE
        }

        currentPosition = startIndex

        //初始化适配页面
        pagerAdapter = FragmentAdapter(this)
        urlList?.let {
            for (i in it.indices) {
                // Each fragment gets item id i * 10, for example 0, 10 and 20 for three pages, so
                // the ids stay distinct per position.
                pagerAdapter?.addFragment(HeadBrowseFragment.factory.newInstance(it[i]), i, (i * 10).toLong())
            }

            // With more than two pages, two pages on each side stay alive; with one or two, every
            // page stays loaded.
            if (it.size > 2) {
                dataBinding.viewPager.offscreenPageLimit = 2
            } else {
                dataBinding.viewPager.offscreenPageLimit = pagerAdapter!!.itemCount
            }
        }

        // The callback is registered before the adapter and setCurrentItem. That way, selecting
        // the start page also posts message 1 and loads its favourite state and history.
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(1, position, 0),
                    500L
                )
            }
        })

        if (UserStatus.isCollectOptional() || UserStatus.hasSelectLayout() || UserStatus.hasSimpleShare()) {
            dataBinding.root.findViewById<LinearLayout>(R.id.ll_select).setOnClickListener {
                onSelectClick(it)
            }
        }

        dataBinding.ivSelector.onClick {
            // Under DIY favorites this is "4". Every other path gives the page's type (4 avatar), the
            // type the page check reads and the favourites list shows.
            var type: String = this.type.toString()
            if (UserStatus.usesDiyFavorites()) {
                type = "4"
            } else if (UserStatus.showsShareAdBadge() && this.type == 4) {
                type = "3"
            }
            // collect passing 0 allows the toggle. The selector flips before checkCollect
            // reports back, and setResult lets the caller know favorites changed.
            CollectHelper.collect(type, urlIdList!![currentPosition], isFromSearch, {
                if (it == 0) {
                    setResult(Activity.RESULT_OK)
                    dataBinding.ivSelector.isSelected = !dataBinding.ivSelector.isSelected
                    // The re-check result, not the flipped selector, picks the toast: 1 means the
                    // image is now a favourite.
                    CollectHelper.checkCollect(type, urlIdList!![currentPosition], isFromSearch, {
                        if (it == 1) {
                            showToast("收藏成功")
                        } else {
                            showToast("取消收藏成功")
                        }
                        if (UserStatus.showsCollectLabel()) {
                            dataBinding.tvCollect.text = if (it == 1) "已收藏" else "收藏"
                        }
                    })
                } else {
                    showToast("收藏失败")
                }
            })

        }

        dataBinding.viewPager.adapter = pagerAdapter
        dataBinding.viewPager.setCurrentItem(startIndex)
        dataBinding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        shareDialog?.setOnShareListener {
            // These flags share without an ad. Otherwise the guard is cleared and an ad is loaded.
            // The first callback goes to LoginGuard, and the second shares only on its first call.
            if (UserStatus.isCollectOptional() || UserStatus.isShareAdFree() || UserStatus.hasSimpleShare()) {
                shareAt(it)
            } else {

                isSharing = false

                loadRewardAd({
                    LoginGuard.instance.invoke(this)
                }, {
                    if (isSharing) {
                        return@loadRewardAd
                    }
                    isSharing = true
                    shareAt(it)
                })
            }
        }

        // The dialog hands the chosen channel back to the listener set above.
        dataBinding.butHeadShareWallpaper.onClick { shareDialog?.show(supportFragmentManager, "share") }

        if (CommonUtil.hideDownload()) {
            // INVISIBLE rather than GONE keeps the button's space in the row.
            dataBinding.butHeadDownloadWallpaper.visibility = View.INVISIBLE
        }

        dataBinding.butHeadDownloadWallpaper.onClick {
            downloadCurrentImage()
        }

    }

    override fun initDataObserver() {
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }


    private fun onSelectClick(view: View) {
        // Outside DIY favourites this always yields "3", whatever this.type is; DIY favourites
        // give "4". The flow then matches the selector click but never updates tvCollect.
        val type: String = when {
            UserStatus.usesDiyFavorites() -> "4"
            UserStatus.showsShareAdBadge() && this.type == 4 -> "3"
            else -> "3"
        }


        CollectHelper.collect(type, urlIdList!![currentPosition], isFromSearch, {
            if (it == 0) {
                setResult(Activity.RESULT_OK)
                dataBinding.ivSelector.isSelected = !dataBinding.ivSelector.isSelected
                CollectHelper.checkCollect(type, urlIdList!![currentPosition], isFromSearch, {
                    if (it == 1) {
                        showToast("收藏成功")
                    } else {
                        showToast("取消收藏成功")
                    }
                })
            } else {
                showToast("收藏失败")
            }
        })
    }

    /**
     * 下载当前显示的图片
     */
    private fun downloadCurrentImage() {
        // Cleared before each request. The reward callback sets it, so only its first call starts
        // a download.
        isDownloading = false;
        loadRewardAd({
            LoginGuard.instance.invoke(this)
        }, {
            if (isDownloading) {
                return@loadRewardAd
            }
            isDownloading = true;

            try {
                // Reads the pager's current item rather than currentPosition.
                val currentPos = dataBinding.viewPager.currentItem
                val url = urlList!![currentPos]
                val imgId = urlIdList!![currentPos]

                var postName = UrlNameHelper.nameFromUrl(url)
                var postFix = ".jpg"


                // The extension is taken from the URL path after the last dot; for example, the
                // path /img/a1.png gives ".png". With no dot, substring(-1) throws, as does a
                // malformed URL, and ".jpg" stays.
                try {
                    val path = URL(url).path
                    postFix = path.substring(path.lastIndexOf("."))
                } catch (e: Exception) {
                }

                postName += postFix

                val fileName = postName

                // Shown before the download starts. Both the listener's completion and the catch
                // below dismiss it.
                progressDialog?.show()
                AriaDownloadManagement.instance.startOneDownloadFile(this, url, fileName, object : DownloadListener {
                    override fun onDownloadComplete(success: Boolean) {
                        // Only the toast and the dismiss are posted to the main thread. The rest
                        // of this callback runs on whatever thread calls the listener.
                        launch(Dispatchers.Main) {
                            showToast(if (success) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                            progressDialog?.dismiss()
                        }

                        if (success) {
                            // 通知系统相册刷新该图片
                            try {
                                // Looks for the file under the download directory, using the same
                                // name given to the download, and broadcasts it so the album picks
                                // it up. Errors here are ignored.
                                val file = File(AriaDownloadManagement.instance.DOWNLOAD_ONE_DIR_PATH, fileName)
                                if (file.exists()) {
                                    CommonUtil.notifyAlbumBroadcast(this@HeadImageBrowseActivity, file.absolutePath)
                                }
                            } catch (e: Exception) {
                            }

                            // Same mapping as the history record: only DIY favourites turn 3 into
                            // 4.
                            var logType = type
                            if (UserStatus.usesDiyFavorites() && type == 3) {
                                logType = 4
                            }

                            //保存下载记录
                            DownloadLogRepository.insert(
                                downloadLog = DownloadLogBean(
                                    type = logType,
                                    requestUrl = url,
                                    date = System.currentTimeMillis(),
                                    userImageId = imgId
                                ),
                                callback = {success->
                                    Logger.log(if (success)"保存下载记录成功" else "保存下载记录失败")
                                }
                            )
                        }
                    }

                    // Progress is not shown; only the loading dialog covers the wait.
                    override fun onDownloadProgress(progress: Int) {

                    }
                })

            } catch (e: Exception) {
                // Catches errors raised before or while starting the download, such as a null list
                // or an out-of-range index.
                e.printStackTrace()
                showToast("URL下载异常")
                progressDialog?.dismiss()
            }
        })
    }

    /**
     * 分享当前显示的图片
     *
     * @param channelId 分享渠道
     */
    private fun shareAt(channelId: Int) {
        try {
            // Only the URL lookup runs under this try. A failed image load is handled by the catch
            // inside the coroutine.
            val currentPos = dataBinding.viewPager.currentItem
            val url = urlList!![currentPos]

            // 在IO线程加载图片
            launch {
                // Glide's submit().get() blocks until the bitmap is ready, so it runs on the IO
                // dispatcher. A load failure leaves null, which leads to the failure toast.
                val bitmap: Bitmap? = async(Dispatchers.IO) {

                    var bitmap: Bitmap? = null
                    try {
                        bitmap = Glide.with(this@HeadImageBrowseActivity).asBitmap().load(url).submit().get()
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    bitmap
                }.await()
                if (bitmap != null) {
                    // Channel 2 is passed to shareBitmap as true, and any other channel as false.
                    shareHelper?.shareBitmap(bitmap, channelId == 2)
                } else {
                    showToast("分享失败")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            showToast("分享失败")
        }
    }
}
