/*
 * Shows a swipeable preview of images passed in the intent and lets the user collect, download,
 * share or set the current image as wallpaper. initView reads the intent extras, builds MyAdapter
 * (which fills mList) and chooses which buttons show from the intent type and the AppConfig
 * edition flags. Each page selection posts a what=1 message 50 ms later, and handleMessage then
 * queries that page's collect state into likeState through updateLikeButton and may save a history
 * row. Every action reads the current page as mList[viewPager.currentItem], so mList must be
 * filled before any click or message arrives.
 */
package com.welveno.wallpaper.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.ActivityImageViewPreviewBinding
import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.dialog.ShareDialog
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.util.AriaDownloadManagement
import com.welveno.wallpaper.util.CommonUtil
import com.welveno.wallpaper.util.WallpaperUtil
import com.welveno.wallpaper.util.UrlNameHelper
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppConfig
import unnamed.HistoryHelper
import unnamed.onClick
import unnamed.CollectHelper
import unnamed.DownloadListener
import unnamed.DownloadLogRepository
import unnamed.GsonUtil
import org.koin.core.component.KoinComponent
import unnamed.LoadingDialog
import unnamed.Logger
import unnamed.PermissionManager
import unnamed.DialogHelper
import unnamed.WallpaperType
import unnamed.WechatApi

/**
 * 图片预览页面
 */
class ImageViewPreviewActivity : BaseActivity<BaseViewModel<*>, ActivityImageViewPreviewBinding>(), KoinComponent {

    /**
     * Collect state of the current page as last given to updateLikeButton: only 1 shows the filled
     * icon, and the tap handler refuses taps while it is 0.
     */
    private var likeState = 0
    private var progressDialog: LoadingDialog? = null
    private var isAd = false
    private var permissionRequested = false
    private var downloading = false
    /**
     * The last wallpaper result dialog, kept so dismissResultDialog can close it a second later.
     */
    private var resultDialog: Dialog? = null

    private var isFromSearch: Boolean = false//是否从搜索列表进入
    private var isFromHistory: Boolean = false//是否从历史页面进入

    //分享的dialog
    private var shareDialog: ShareDialog? = null
    //微信Api
    private var wechatApi: WechatApi? = null

    /** 列表 */
    val mList = ArrayList<PreviewImageModel?>()

    /**
     * Waits one second off the main thread, then closes resultDialog on Main; the job belongs to
     * lifecycleScope, so it is cancelled if the activity is destroyed first.
     */
    private fun dismissResultDialog() {
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            withContext(Dispatchers.Main) {
                resultDialog?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view_preview
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1102 together with RESULT_OK shows the success toast; any other result
        // is ignored.
        if (1102 == requestCode && RESULT_OK == resultCode) {
            showToast("设置动态壁纸成功")
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after initView has copied the isAd extra, so an intent with isAd=true
        // never starts the interstitial, and otherwise it starts once per activity instance.
        if (isAd) return
        isAd = true
        startInterstitial()
    }

    /**
     * Intent type that drives button visibility, the collect and history types and the download
     * record; it is 2 when the extra is absent.
     */
    private var type = 2

    @SuppressLint("SetTextI18n")
    override fun initView(bundle: Bundle?) {
        dataBinding.topBar.visibility = View.VISIBLE
        dataBinding.bottomBar.visibility = View.VISIBLE

        // Only the first matching edition flag applies: the ad-unlock icon or one of two status
        // bar font styles.
        when {
            AppConfig.isAdUnlockEdition() -> {
                val drawable = AppCompatResources.getDrawable(this, R.mipmap.ic_need_ad)
                dataBinding.tvSetWallpaper.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
            }
            AppConfig.isImmersiveEdition() -> {
                ImmersionBar.with(this).statusBarDarkFont(true, 1f).init()
            }
            AppConfig.isFitCenterEdition() -> {
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            }
        }

        // The second argument is false only in the share-text edition.
        progressDialog = LoadingDialog(this, !AppConfig.isShareTextEdition())
        //创建分享的dialog
        shareDialog = ShareDialog(this)
        //初始化微信api
        wechatApi = WechatApi(getKoin().getProperty("wechatAppId", ""))


        type = intent.getIntExtra("type", 2)
        isFromSearch = intent.getBooleanExtra("isFromSearch", false)
        isFromHistory = intent.getBooleanExtra("isFromHistory", false)
        val previewList = intent.getParcelableArrayListExtra<PreviewImageModel>("list")
        isAd = intent.getBooleanExtra("isAd", false)
        // MyAdapter's init copies previewList into mList, so with a null or empty list mList stays
        // empty and the start-page message in handleMessage fails inside its catch.
        if (null != previewList && previewList.size > 0) {
            dataBinding.viewPager.adapter = MyAdapter(previewList)
            // The page limit equals the list size, so every page stays instantiated once it has
            // been created.
            dataBinding.viewPager.offscreenPageLimit = previewList.size
        }

        // Types 2 and 3 show the set-wallpaper row; type 2 then picks the like row or the collect
        // text by edition, and type 3 may hide ll_collect.
        if (type == 2 || type == 3) {
            dataBinding.llSetWallpaper.visibility = View.VISIBLE



            if (type == 2) {
                when {
                    AppConfig.isLeftLikeEdition() || AppConfig.isLeftCollectEdition() || AppConfig.isHistoryFilterEdition() || AppConfig.isAltLikeEdition() || AppConfig.isShareTextEdition() -> {
                        dataBinding.llLike.visibility = View.VISIBLE
                    }
                    else -> {
                        dataBinding.tvCollect.visibility = View.VISIBLE
                    }
                }

            }

            if (type == 3) {



                when {
                    AppConfig.isImmersiveEdition() ||
                            AppConfig.isCollectHiddenEdition() || AppConfig.isFitCenterEdition() -> {
                        val llCollect = findViewById<View>(R.id.ll_collect)
                        llCollect?.visibility = View.GONE

                    }
                    AppConfig.isBackgroundLikeEdition() -> dataBinding.tvCollect.visibility = View.VISIBLE
                    else -> {}
                }
            }
        }

        // Type 4 shows collect and set-wallpaper only in the background-like edition.
        if (type == 4) {
            if (AppConfig.isBackgroundLikeEdition()) {
                dataBinding.tvCollect.visibility = View.VISIBLE
                dataBinding.llSetWallpaper.visibility = View.VISIBLE
            }
        }

        // With isShowLike=false, the collect text hides for types 3 and 5 in the background-like
        // edition, and llLike is shown only in the history-filter edition; this runs after the
        // type blocks, so it overrides them.
        if (!intent.getBooleanExtra("isShowLike", true)) {
            if (AppConfig.isBackgroundLikeEdition()) {
                if (type == 3 || type == 5) {
                    dataBinding.tvCollect.visibility = View.GONE
                }
            }

            if (AppConfig.isHistoryFilterEdition()) {
                dataBinding.llLike.visibility = View.VISIBLE
            } else {
                dataBinding.llLike.visibility = View.GONE
            }
        }

        // Entries opened from history never show collect in the background-like edition;
        // handleMessage also skips the history save for them.
        if (AppConfig.isBackgroundLikeEdition() && isFromHistory) {
            dataBinding.tvCollect.visibility = View.GONE
        }

        if (AppConfig.isComplimentEdition()) {
            if (type == 7 || type == 6) {
                dataBinding.tvCollect.visibility = View.VISIBLE
            }
        }

        //点赞点击
        dataBinding.tvCollect.onClick { _ ->
            if (likeState == 0) {//非1非2的话，就是查询失败的状态
                showToast("请求服务异常!")
                return@onClick
            }

            try {
                // The page is read at tap time, so the collect applies to the page on screen now.
                val pageIndex = dataBinding.viewPager.currentItem
                val model = mList[pageIndex]
                Logger.log("pvw", "收藏：" + Gson().toJson(model) + "")
                var collectType = model!!.type.toString()
                Logger.log("tg", "tp1 = $collectType")
                // Example: in the background-like edition with type 4, a page model of type 2 is
                // sent as collect type 3; otherwise the model's own type is sent, unlike the query
                // in handleMessage, which derives its type from the activity type.
                if (AppConfig.isBackgroundLikeEdition() && type == 4) {
                    collectType = "3"
                }
                Logger.log("tg", "tp2 = $collectType")
                CollectHelper.collect(
                    collectType,
                    model.id.toString() + "",
                    isFromSearch
                ) {
                // 0 from CollectHelper.collect is the only result treated as success. RESULT_OK is
                // then set so the caller can see that the collect state changed.
                if (0 == it) {
                    // Success flips likeState 1 to 2 and any other state to 1, so the next tap
                    // undoes it.
                    if (likeState == 1) {
                        showToast("取消收藏成功")
                        updateLikeButton(2)
                    } else {
                        showToast("收藏成功")
                        updateLikeButton(1)
                    }
                    setResult(RESULT_OK)
                } else {
                    showToast("请求失败!")
                }
            }
            } catch (e: Exception) {
                // A bad index or a null page model ends here with the generic collect error toast.
                e.printStackTrace()
                showToast("收藏异常！")
            }
        }
        if (AppConfig.isComplimentEdition() || AppConfig.isDirectDownloadEdition()) {
            // The nullable lookup means a layout without ll_compliment_download simply gets no
            // listener; the view downloads the current page just as tvDownload does.
            val view = dataBinding.root.findViewById<View>(R.id.ll_compliment_download)
            view?.setOnClickListener { view ->
                onDownloadClick(
                    view
                )
            }
        }

        // The listener is always set, but it shares only in the three share-capable editions;
        // other editions ignore the chosen target.
        shareDialog?.setOnShareListener { target ->
            if (AppConfig.isShareTextEdition() || AppConfig.isShareIconEdition() || AppConfig.isCollectLabelEdition()) shareImage(target)
        }

        if (AppConfig.isShareTextEdition() || AppConfig.isCollectLabelEdition()) {
            // The result is dereferenced without a check, so these editions need tv_share in the
            // layout; the same holds for share_iv below.
            val shareTv = dataBinding.root.findViewById<TextView>(R.id.tv_share)
            shareTv.setOnClickListener { view -> onShareClick(view) }
        }

        if (AppConfig.isShareIconEdition()) {
            val shareIv = dataBinding.root.findViewById<AppCompatImageView>(R.id.share_iv)
            shareIv.setOnClickListener { view -> onShareImageClick(view) }
        }

        // INVISIBLE keeps the button's space in the layout; the click listener is still attached.
        if (CommonUtil.hideDownload()) dataBinding.tvDownload.visibility = View.INVISIBLE
        dataBinding.tvDownload.setOnClickListener { view ->
            onDownloadButtonClick(
                view
            )
        }
        dataBinding.llSetWallpaper.setOnClickListener { view -> onSetWallpaperClick(view) }

        //计数
        dataBinding.tvIndicator.text = (intent.getIntExtra("position", 0) + 1).toString() + "/" + mList.size
        // Example: position 2 with five pages shows 3/5 and selects index 2. The page listener is
        // added only after this, so onPageSelected does not fire for the start page, and its query
        // is posted here by hand.
        val startPosition = intent.getIntExtra("position", 0)
        dataBinding.viewPager.currentItem = startPosition
        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, startPosition, 0), 50)

        //返回事件
        dataBinding.ivBack.setOnClickListener { view -> onBackClick(view) }

        //页面变化监听
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) {
                dataBinding.tvIndicator.text =
                    (dataBinding.viewPager.currentItem + 1).toString() + "/" + mList.size
                // The new page's state is unknown until its query answers; a tap till then is refused.
                likeState = 0
                // The selected index travels in arg1, so handleMessage reads the page chosen now
                // rather than whatever currentItem is 50 ms later.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    /**
     * 更新点赞按钮状态
     */
    private fun updateLikeButton(state: Int) {
        // The state is stored first so that the next collect tap toggles from it; only 1 picks the
        // filled icon, so 0, 2 and any other value show the plain one.
        this.likeState = state

        val likeRes = if (state == 1) R.mipmap.ic_like_2 else R.mipmap.ic_like
        val drawable = AppCompatResources.getDrawable(this, likeRes)

        // The label changes only in these two editions; the icon then goes on the left, into the
        // background or on top, by edition, checked in that order.
        if (AppConfig.isComplimentEdition() || AppConfig.isCollectLabelEdition()) {
            dataBinding.tvCollect.text = if (state == 1) "已收藏" else "收藏"
        }

        when {
            AppConfig.isLeftLikeEdition() || AppConfig.isLeftCollectEdition() || AppConfig.isLeftIconEdition() ||
            AppConfig.isFitCenterEdition() || AppConfig.isImmersiveEdition() || AppConfig.isHistoryFilterEdition() ||
            AppConfig.isComplimentEdition() ->
                dataBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            AppConfig.isBackgroundLikeEdition() ->
                dataBinding.tvCollect.background = drawable

            else ->
                dataBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        }
    }

    @SuppressLint("CheckResult")
    override fun handleMessage(msg: Message): Boolean {
        // Only what=1 is handled here; other messages go straight to the base handler.
        if (msg.what == 1) {
            try {
                val url = mList[msg.arg1]!!.url
                val pageModel = mList[msg.arg1]
                // 根据不同条件设置标签
                val collectType = when {
                    AppConfig.isBackgroundLikeEdition() ->
                        when (type) {
                            4 -> "3"
                            3 -> "4"
                            else -> "2"
                        }

                    AppConfig.isComplimentEdition() || AppConfig.isShareTextEdition() ->
                        type.toString()

                    else -> "2"
                }
                CollectHelper.checkCollect(
                    collectType,
                    pageModel!!.id.toString() + "",
                    isFromSearch
                ) {
                    // Whatever state the callback reports becomes likeState; a 0 keeps collect
                    // taps refused for this page.
                    updateLikeButton(it)
                }

                // 判断是否需要记录浏览历史
                val needRecord = when {
                    AppConfig.isBackgroundLikeEdition() ->
                        type == 2 ||
                                type == 4 ||
                                type == 3

                    AppConfig.isHistoryFilterEdition() -> type != 1 && type != 3

                    else -> true
                }

                if (needRecord) {
                    if (AppConfig.isBackgroundLikeEdition() && isFromHistory) {
                        // Returning true here also skips super.handleMessage for this message.
                        return true
                    }

                    // coverUrl is left blank, and background-like type 4 is stored as 3, the same
                    // number its collect query uses.
                    val entity = HistoryBean(
                        url = url,
                        coverUrl = "",
                        createTime = System.currentTimeMillis(),
                        type = if (AppConfig.isBackgroundLikeEdition() && type == 4) 3 else type,
                        aId = pageModel.id.toString()
                    )
                    HistoryHelper.saveHistory(entity) { result ->
                        if (result) Logger.log("保存浏览记录成功")
                        else Logger.log("保存浏览记录失败")
                    }

                }
            } catch (e: Exception) {
                // Index and null failures are only printed, so a bad message neither updates the
                // button nor records history.
                e.printStackTrace()
            }
        }
        return super.handleMessage(msg)
    }

    override fun initDataObserver() {}

    private fun onDownloadClick(view: View?) {
        downloadCurrentImage()
    }

    /**
     * 分享
     * @param view
     */
    private fun onShareClick(view: View?) {
        shareDialog?.show(supportFragmentManager, "share")
    }

    private fun onShareImageClick(view: View?) {
        shareDialog?.show(supportFragmentManager, "share")
    }


    private fun onDownloadButtonClick(view: View?) {
        downloadCurrentImage()
    }

    /**
     * 设置壁纸
     */
    private fun onSetWallpaperClick(view: View?) {
        // Reset before each request so the granted callback below opens the dialog at most once
        // for this tap.
        permissionRequested = false
        requestPermission(
            {
                PermissionManager.instance.invoke(this)
            },
            {
                if (permissionRequested) return@requestPermission
                permissionRequested = true
                // Each of the three choices passes its WallpaperType to setWallpaper, which reads
                // the current page only once a choice is made.
                DialogHelper.INSTANCE.showSetWallpaperDialog(
                    this,
                    {setWallpaper(WallpaperType.LockWallpaper)},
                    {setWallpaper(WallpaperType.DesktopWallpaper)},
                    {setWallpaper(WallpaperType.DesktopAndLockWallpaper)}

                )
            }
        )
    }

    /** 返回 */
    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * 设置壁纸
     */
    private fun setWallpaper(wallpaperType: WallpaperType) {
        try {
            // The loading text differs only in the share-text edition.
            val showMsg = if (AppConfig.isShareTextEdition()) "设置壁纸中" else "壁纸加载中..."
            progressDialog?.show(showMsg)
            val bean = mList[dataBinding.viewPager.currentItem]
            // An empty errorMessage means success; in both cases the result dialog is shown only
            // while the activity is not finishing, and it closes itself after one second.
            WallpaperUtil.setWallpaper(this, bean!!.url, wallpaperType) { errorMessage ->
                progressDialog?.dismiss()
                if (errorMessage.isEmpty()) {
                    if (!isFinishing) {
                        resultDialog =  DialogHelper.INSTANCE.showSetWallpaperResultDialog( this, true)
                        dismissResultDialog()
                    }
                } else {
                    if (!isFinishing) {
                        resultDialog = DialogHelper.INSTANCE.showSetWallpaperResultDialog( this, false)
                        dismissResultDialog()
                    }
                }
            }
        } catch (e: Exception) {
            // If the page lookup fails, the callback never runs, so the loading dialog has to be
            // dismissed here.
            e.printStackTrace()
            showToast("URL下载异常")
            progressDialog?.dismiss()
        }
    }

    /**
     * 下载当前图片
     */
    private fun downloadCurrentImage() {
        // The direct-download edition starts at once without asking for permission; the other
        // branch wraps the same download and record logic in requestPermission.
        if (AppConfig.isDirectDownloadEdition()) {
            try {
                val position = dataBinding.viewPager.currentItem
                val currentModel = mList[position]
                // If nameFromUrl returns abc, the file is saved as abc.jpg.
                val fileName = UrlNameHelper.nameFromUrl(currentModel!!.url) + ".jpg"

                AriaDownloadManagement.instance.startOneDownloadFile(
                    this, currentModel.url, fileName,
                    object : DownloadListener {
                        override fun onDownloadComplete(result: Boolean) {
                            // The toast is posted to Main. The download record below is saved
                            // only when the download succeeded.
                            this@ImageViewPreviewActivity.launch(Dispatchers.Main) {
                                showToast(if (result) "下载成功 SDcard/Download目录" else "下载失败，存储权限未获取")
                            }
                            if (!result) return

                            // This is the page shown when the download started, so aId and
                            // coverUrl both name the page that was downloaded, even if the user
                            // has swiped since.
                            val data: MutableList<CollectGroupBean> = java.util.ArrayList()
                            // Every page, not only the current one, goes into data as id, empty
                            // string and URL; the list is serialized only when coverUrl needs it.
                            for (model in mList) {
                                val data1 = CollectGroupBean(
                                    model!!.id.toString() + "", "",
                                    model.url
                                )
                                data.add(data1)
                            }
                            // Background-like type 4 is logged as 3, as it is in history.
                            val downloadType =
                                if (AppConfig.isBackgroundLikeEdition() && type == 4) 3 else type
                            // Example: outside the background-like edition, type 2 or 6 logs the
                            // current URL, while type 3 logs the JSON list of all pages; the same
                            // value fills both url and coverUrl.
                            val coverUrl =
                                if (AppConfig.isBackgroundLikeEdition()) (if (type == 2 || type == 4) currentModel.url else GsonUtil.toJson(
                                    data
                                )) else if (type == 2 || type == 6) currentModel.url else GsonUtil.toJson(data)
                            val entity = DownloadLogBean(
                                downloadType = downloadType,
                                url = coverUrl,
                                createTime = System.currentTimeMillis(),
                                aId = currentModel.id.toString(),
                                coverUrl = coverUrl
                            )
                            DownloadLogRepository.insert(entity) { r ->
                                Logger.log("dlg--type: $type")
                                Logger.log(if (r) "保存下载记录成功" else  "保存下载记录失败")
                            }
                        }

                        override fun onDownloadProgress(progress: Int) = Unit
                    })
            } catch (ex: Exception) {
                ex.printStackTrace()
                showToast("URL下载异常")
            }
        } else {
            // Reset so that the granted callback below starts at most one download for this tap.
            downloading = false
            requestPermission(
                {
                    PermissionManager.instance.invoke(this)
                },
                {
                    if (downloading) return@requestPermission
                    downloading = true
                    try {
                        val position = dataBinding.viewPager.currentItem
                        val currentModel = mList[position]

                        // The current page is captured when permission is granted; naming, toast
                        // and record rules match the direct branch.
                        val fileName = UrlNameHelper.nameFromUrl(currentModel!!.url) + ".jpg"
                        AriaDownloadManagement.instance.startOneDownloadFile(
                            this@ImageViewPreviewActivity, currentModel.url, fileName,
                            object : DownloadListener {
                                override fun onDownloadComplete(result: Boolean) {
                                    this@ImageViewPreviewActivity.launch(Dispatchers.Main) {
                                        showToast(if (result) "下载成功 SDcard/Download目录" else "下载失败，存储权限未获取")
                                    }
                                    if (!result) return

                                    val data: MutableList<CollectGroupBean> = java.util.ArrayList()
                                    for (model in mList) {
                                        val data1 = CollectGroupBean(
                                            model!!.id.toString() + "", "",
                                            model.url
                                        )
                                        data.add(data1)
                                    }
                                    val downloadType =
                                        if (AppConfig.isBackgroundLikeEdition() && type == 4) 3 else type
                                    val coverUrl =
                                        if (AppConfig.isBackgroundLikeEdition()) (if (type == 2 || type == 4) currentModel.url else GsonUtil.toJson(
                                            data
                                        )) else if (type == 2 || type == 6) currentModel.url else GsonUtil.toJson(data)
                                    val entity = DownloadLogBean(
                                        downloadType = downloadType,
                                        url = coverUrl,
                                        createTime = System.currentTimeMillis(),
                                        aId = currentModel.id.toString(),
                                        coverUrl = coverUrl
                                    )
                                    DownloadLogRepository.insert(entity) { r ->
                                        Logger.log("dlg--type: $type")
                                        Logger.log(if (r) "保存下载记录成功" else  "保存下载记录失败")
                                    }
                                }

                                override fun onDownloadProgress(progress: Int) = Unit
                            })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showToast("URL下载异常")
                    }
                }
            )
        }
    }

    /**
     * target is passed on to shareBitmap only as the boolean target == 2.
     */
    private fun shareImage(target: Int) {
        try {
            val position = dataBinding.viewPager.currentItem
            val currentModel = mList[position]
            val url = currentModel!!.url
            launch {
                // Glide's submit().get() blocks, so it runs on IO; any load error yields null,
                // which leads to the share-failed toast instead of a throw.
                val bitmap = async(Dispatchers.IO) {
                    try {
                        val futureTarget = Glide.with(this@ImageViewPreviewActivity)
                            .asBitmap()
                            .load(url)
                            .submit()
                        futureTarget.get()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                // Awaiting a finished Deferred a second time returns the same bitmap.
                if (bitmap.await() != null) {
                    wechatApi?.shareBitmap(bitmap.await()!!, target == 2)
                } else {
                    showToast("分享失败")
                }
            }
        } catch (ex: java.lang.Exception) {
            // This catch covers only the page lookup before launch; errors while loading the
            // bitmap are handled inside the coroutine.
            ex.printStackTrace()
            showToast("分享失败")
        }
    }

    // 这里注入了ArrayList
    inner class MyAdapter(previewList: ArrayList<PreviewImageModel>) : PagerAdapter() {

        init {
            // mList is filled here, so the adapter must be built before anything reads mList, and
            // a second adapter would append to the same list.
            mList.addAll(previewList)
        }

        override fun getCount(): Int {
            return mList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflate = LayoutInflater.from(this@ImageViewPreviewActivity)
                .inflate(R.layout.item_image_preview, null)

            val imageView = inflate.findViewById<ImageView>(R.id.imageView)

            // The type extra is read again instead of the activity field; types 4 and 5 fill the
            // page with center-crop, and otherwise the fit-center edition wraps the height with
            // fit-center unless isFull is true.
            val type = intent.getIntExtra("type", 2)
            if (type == 4 || type == 5) {
                imageView.layoutParams.apply {
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }.also {
                     imageView.layoutParams = it
                     imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            } else {
                val isFull = intent.getBooleanExtra("isFull", false)
                if (!isFull && AppConfig.isFitCenterEdition()) {
                    imageView.layoutParams.apply {
                        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        this.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }.also {
                        imageView.layoutParams = it
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                }
            }

            // Each page loads its own URL through Glide, which is tied to the image view.
            Glide.with(imageView)
                .load(mList[position]!!.url)
                .into(imageView)
            container.addView(inflate)
            // The inflated view itself is the page key, which isViewFromObject compares by
            // equality.
            return inflate
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }
}
