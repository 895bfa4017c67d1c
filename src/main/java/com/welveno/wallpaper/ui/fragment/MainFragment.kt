/*
 * Builds a home feed of four sections: a carousel banner, a three-column grid of newest videos, a
 * paged grid of recommended live wallpapers, and a row of three random picks. initView wires each
 * section and starts its request on Dispatchers.IO after staggered delays of 1, 2 and 3 seconds
 * for banner, videos and wallpapers, with no delay for the picks. Lists and adapters change only
 * from the main thread. The video and wallpaper grids start with six placeholder entries, and
 * their click handlers test for placeholder values before opening a preview screen. pageNo is
 * shared by onLoadMore and loadRecommendWallpapers and decides whether a page replaces or extends
 * the wallpaper list.
 */
package com.welveno.wallpaper.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.net.BaseResponse
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.GuessLikeHorizontalAdapter
import com.welveno.wallpaper.adapter.MyBannerImageAdapter
import com.welveno.wallpaper.adapter.NewestVideoAdapter
import com.welveno.wallpaper.adapter.RecommendLiveWallpaperAdapter
import com.welveno.wallpaper.databinding.FragmentMainBinding
import com.welveno.wallpaper.decoration.GridDividerItemDecoration
import com.welveno.wallpaper.event.DesktopClassEvent
import com.welveno.wallpaper.model.BannerModel
import com.welveno.wallpaper.model.CRecord
import com.welveno.wallpaper.model.CarouseModel
import com.welveno.wallpaper.model.GuessLikeBean
import com.welveno.wallpaper.model.NewestVideoModel
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.model.RecommendWallpaperModel
import com.welveno.wallpaper.model.VideoNewestListModel
import com.welveno.wallpaper.model.WallpaperNewestListModel
import com.welveno.wallpaper.model.WallpaperNewestWNRecord
import com.welveno.wallpaper.ui.activity.GuessLikeLiveWallpaperActivity
import com.welveno.wallpaper.ui.activity.HotRecommendActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.DimenUtil
import unnamed.ImmersiveFragment
import unnamed.Logger
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RetrofitClient
import org.greenrobot.eventbus.Subscribe
import unnamed.UserStatus
import unnamed.map
import unnamed.handleResult
import unnamed.onClick

/**
 * Lazy fragment that also acts as the refresh/load-more listener of srLiveWallpaperList; only the
 * load-more callback does work.
 */
class MainFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMainBinding>(),
    ImmersiveFragment,
    OnRefreshLoadMoreListener {
    /**
     * Each adapter field stays null until its setup step in initView runs, so every later use goes
     * through ?. or !!.
     */
    private var newestVideoAdapter: NewestVideoAdapter? = null
    private var recommendLiveWallpaperAdapter: RecommendLiveWallpaperAdapter? = null
    private var myBannerImageAdapter: MyBannerImageAdapter? = null
    private var mGuessLikeAdapter: GuessLikeHorizontalAdapter? = null
    /**
     * The same list instance is handed to NewestVideoAdapter, so clearing or filling it changes
     * the grid as soon as the adapter is notified; it holds placeholders with id -1 until a
     * non-empty response arrives.
     */
    private val newestVideoModelData: MutableList<NewestVideoModel> = ArrayList()
    /**
     * Keeps every wallpaper page loaded so far; the adapter never gets this list itself, only
     * copies of each page through addData, and the six placeholders put here are dropped when page
     * 1 arrives.
     */
    private val recommendWallpaperModelData: MutableList<RecommendWallpaperModel> = ArrayList()
    /**
     * Shared with MyBannerImageAdapter from construction and passed to setDatas, so the carousel
     * reads whatever this list holds.
     */
    private val bannerDataList = ArrayList<BannerModel>()
    /**
     * Picks pass through LiveData so setList runs on the main thread and only while the fragment's
     * lifecycle is active.
     */
    private var mGuessLikeLiveData = MutableLiveData<GuessLikeBean>()
    /**
     * Taken from the TYPE_KEY argument written by newInstance; -1 when no arguments or no key are
     * present.
     */
    private var mPosition = -1
    /**
     * One-based page index sent as pageNo: 1 makes a response replace the cached list, anything
     * higher makes it append.
     */
    private var pageNo = 1

    override val isImmersive: Boolean
        get() = true

    override fun needsEventBus() = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    /**
     * Uses the fragment as lifecycle owner; every new GuessLikeBean replaces the whole picks list
     * with its records.
     */
    override fun initDataObserver() {
        mGuessLikeLiveData.observe(this) { result: GuessLikeBean ->
            mGuessLikeAdapter?.setList(result.records)
        }
    }

    /**
     * The order matters: mGuessLikeAdapter is created before loadGuessLike runs, because
     * loadGuessLike sets its click listener through ?. and would silently skip it on a null
     * adapter.
     */
    override fun initView() {
        arguments?.let {
            /*获取item位置*/
            mPosition = requireArguments().getInt("TYPE_KEY", -1)
        }
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(mBinding.viewAd, "MainFragment")
        //加载轮播图
        loadBanner()
        loadNewestVideo()
        initRecommendView()
        initClickEvent()
        /*猜你喜欢*/
        mBinding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 3)
        // Divider layout for a three-column grid, matching the span count of the layout manager
        // above, with the spacing given as 11dp converted to pixels.
        mBinding.rvRecommend.addItemDecoration(
            GridDividerItemDecoration(
                3,
                0,
                DimenUtil.dp2px(11)
            )
        )
        mGuessLikeAdapter = GuessLikeHorizontalAdapter()
        mBinding.rvRecommend.adapter = mGuessLikeAdapter
        // Must stay after the adapter assignment above so the picks click listener is attached to
        // a real adapter.
        loadGuessLike()

    }

    /**
     * Runs on the main thread; it scrolls only for a logged-in user and an event whose type is 0,
     * and every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDesktopWallpaperClassifyEvent(event: DesktopClassEvent) {
        if (UserStatus.isLoggedIn() && event.type == 0) {
            scrollToLikeSection()
        }
    }

    override fun lazyLoadData() {}
    /**
     * Looks the views up through the activity rather than mBinding; liveLayout.top is measured
     * against its direct parent, so it gives the right scroll offset when that parent is the
     * scroll view's content layout.
     */
    fun scrollToLikeSection() {
        val liveLayout = requireActivity().findViewById<ShapeLinearLayout>(R.id.live_main_like_sl)
        val scrollLayout =
            requireActivity().findViewById<NestedScrollView>(R.id.live_main_fragment_ns)
        scrollLayout.scrollTo(0, liveLayout.top)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadBanner() {
        // The adapter and the later setDatas call share bannerDataList, so refilling that list is
        // what changes the slides.
        myBannerImageAdapter = MyBannerImageAdapter(this.bannerDataList)
        mBinding.banner.setAdapter(this.myBannerImageAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
        // The banner delivers the item as Any; onBannerItemClick casts it back to BannerModel,
        // which holds because only BannerModel objects are put in the list.
        mBinding.banner.setOnBannerListener { data, position ->
            onBannerItemClick(
                data,
                position
            )
        }
        // Waits one second, then fetches the carousel with an empty parameter map; a thrown
        // exception lands in onFailure and a non-"200" code shows the server message, or a generic
        // one when that message is empty.
        launch(Dispatchers.IO) {
            delay(1_000)
            runCatching {
                RetrofitClient.getApiService().getCarousel(HashMap())
            }.onSuccess { carouselResponse: BaseResponse<CarouseModel> ->
                if (carouselResponse.code == "200") {
                    if (carouselResponse.data.records.isNotEmpty()) {
                        // Clears only when new records exist, so a "200" response with an empty
                        // records list keeps any earlier slides and still redraws them below.
                        this@MainFragment.bannerDataList.clear()
                        carouselResponse.data.records.forEach { data: CRecord ->
                            this@MainFragment.bannerDataList.add(
                                BannerModel(
                                    data.url,
                                    data.groupId.toString(),
                                    "精美组图"
                                )
                            )
                        }
                    }
                    // Slides and adapter are views, so they are updated on the main thread, not on
                    // the IO thread that fetched them.
                    withContext(Dispatchers.Main) {
                        mBinding.banner.setDatas(this@MainFragment.bannerDataList)
                        myBannerImageAdapter?.notifyDataSetChanged()
                    }
                } else {
                    if (!TextUtils.isEmpty(carouselResponse.msg)) {
                        ToastUtils.showShort(carouselResponse.msg)
                    } else {
                        ToastUtils.showShort("网络请求失败~")

                    }
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败~")

            }
        }
    }

    /**
     * Opens the group preview for a slide with a non-empty groupId; otherwise it only shows a
     * toast and stays on this screen.
     */
    private fun onBannerItemClick(data: Any, position: Int) {
        val bannerModel: BannerModel = data as BannerModel
        if (!TextUtils.isEmpty(bannerModel.groupId)) {
            CommonUtil.toGroupsImageViewPreviewActivity(
                requireActivity(),
                bannerModel.groupName,
                bannerModel.groupId
            )
        } else {
            ToastUtils.showShort("数据加载中...")
        }


    }

    /**
     * tvMore2 opens HotRecommendActivity with a title only, while a click on the wallpaper list
     * also passes position 1 through onHotRecommendClick.
     */
    private fun initClickEvent() {
        mBinding.tvMore3.onClick {
            GuessLikeLiveWallpaperActivity.start(this.requireContext())
        }
        mBinding.tvMore2.onClick {
            val intent = Intent(requireContext(), HotRecommendActivity::class.java)
            intent.putExtra("title", "热门精选")
            startActivity(intent)
        }
        mBinding.rvRecommendWallpaper.setOnClickListener {
            onHotRecommendClick(
                it
            )
        }
    }

    /**
     * Sends position 1 and the same title as tvMore2; the clicked view itself is not used.
     */
    private fun onHotRecommendClick(view: View) {
        val intent = Intent(requireContext(), HotRecommendActivity::class.java)
        // 传递参数给第二个 Activity
        intent.putExtra("position", 1)
        intent.putExtra("title", "热门精选")

        // 启动第二个 Activity
        startActivity(intent)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadNewestVideo() {
        // 0..5 is inclusive, giving six placeholders with id -1, which fill two rows of three and
        // match the pageSize of 6 requested below.
        for (i: Int in 0..5) {
            newestVideoModelData.add(NewestVideoModel(-1, "", "", "", "", 0))
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvVideoRecommend.layoutManager = gridLayoutManager
        newestVideoAdapter = NewestVideoAdapter(newestVideoModelData)
        mBinding.rvVideoRecommend.adapter = newestVideoAdapter
        // BaseQuickAdapter fires the child click listener only for view ids registered here, so
        // only taps on fl_video_cover reach onVideoChildClick.
        newestVideoAdapter?.addChildClickViewIds(R.id.fl_video_cover)
        newestVideoAdapter?.setOnItemChildClickListener { adapter, view, position ->
            this.onVideoChildClick(
                adapter,
                view,
                position
            )
        }
        // Waits two seconds before requesting six newest videos; the response is handled inside a
        // main-thread coroutine because it changes the adapter's list.
        launch(Dispatchers.IO) {
            delay(2000)
            runCatching {
                val params = HashMap<String, String>()
                params["pageSize"] = "6"
                RetrofitClient.getApiService().getVideoNewestList(params)

            }.onSuccess { videoNewestListModelBaseResponse: BaseResponse<VideoNewestListModel> ->
                launch(Dispatchers.Main) {
                    if (videoNewestListModelBaseResponse.code == "200") {
                        // An empty result returns early and leaves the six placeholders in place,
                        // so taps still show the in-progress toast.
                        if (videoNewestListModelBaseResponse.data.records.isEmpty()) {
                            return@launch
                        }
                        newestVideoModelData.clear()
                        videoNewestListModelBaseResponse.data.records.forEach {
                            var finalName = ""
                            // Keeps the text after the last underscore, e.g. "1080_city_night"
                            // becomes "night"; a name with no underscore is used whole.
                            if (it.name.contains("_")) {
                                val split = it.name.split("_")
                                finalName = split[split.size - 1]
                            } else {
                                finalName = it.name
                            }
                            newestVideoModelData.add(
                                NewestVideoModel(
                                    it.videoClassId,
                                    it.coverUrl,
                                    it.videoUrl,
                                    finalName,
                                    it.id.toString(),
                                    it.collectNum
                                )
                            )
                            newestVideoAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // The placeholders go, so a tap does not say the request is still running.
                        newestVideoModelData.clear()
                        newestVideoAdapter?.notifyDataSetChanged()
                        if (!TextUtils.isEmpty(videoNewestListModelBaseResponse.msg)) {
                            ToastUtils.showShort(videoNewestListModelBaseResponse.msg)
                        } else {
                            ToastUtils.showShort("网络请求失败~")

                        }
                    }
                }
            }.onFailure {
                // The placeholders go, as for a rejected request, and the failure is reported.
                launch(Dispatchers.Main) {
                    newestVideoModelData.clear()
                    newestVideoAdapter?.notifyDataSetChanged()
                }
                ToastUtils.showShort("网络请求失败~")
            }
        }

    }

    /**
     * A first entry with id -1 means the list still holds placeholders, so a tap only shows a
     * toast. Otherwise three parallel arrays are built in list order so that position indexes the
     * same video in each; with six videos, tapping the third passes position 2.
     */
    private fun onVideoChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.fl_video_cover && newestVideoModelData.isNotEmpty()) {
            if (newestVideoModelData[0].id == -1) {
                ToastUtils.showShort("网络请求中~")
                return
            }
            val size = newestVideoModelData.size
            val videoUrls = Array(size) {
                newestVideoModelData[it].url
            }
            val videoCovers = Array(size) {
                newestVideoModelData[it].cover
            }

            val collect = Array(size) {
                newestVideoModelData[it].collect
            }
            VideoBrowseActivity.start(
                requireActivity() as AppCompatActivity,
                videoUrls,
                videoCovers,
                collect,
                position
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecommendView() {
        // Six blank placeholders with an empty id, the value the item click handler tests to
        // recognise data not yet loaded.
        for (i: Int in 0..5) {
            recommendWallpaperModelData.add(RecommendWallpaperModel("", "", "", "", "", 0))
        }
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rvWallpaperRecommend.layoutManager = gridLayoutManager
        recommendLiveWallpaperAdapter =
            RecommendLiveWallpaperAdapter(requireActivity())
        mBinding.rvWallpaperRecommend.adapter = recommendLiveWallpaperAdapter
        // Registers this fragment, so pulling up on the list calls onLoadMore and raises pageNo.
        mBinding.srLiveWallpaperList.setOnRefreshLoadMoreListener(this)
        // With three spans, an item of view type 1 takes a whole row alone while every other item
        // takes one column, three per row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var type: Int? = recommendLiveWallpaperAdapter?.getItemViewType(position)
                // View type 1 fills the whole row
                if (type == 1) {
                    return 3
                }
                return 1
            }
        }
        // Only taps on iv_video_cover open a preview. The preview list comes from the adapter's
        // current data, each string id turned back into an Int with type 2, and the tapped
        // position picks the starting image.
        recommendLiveWallpaperAdapter?.setOnItemClickListener(object : OnItemClickListener<RecommendWallpaperModel> {
            override fun onItemClick(view: View, data: RecommendWallpaperModel, position: Int) {
                if (view.id == R.id.iv_video_cover) {
                    val recommendAdapter = recommendLiveWallpaperAdapter!!
                    val dataList = recommendAdapter.data
                    if (dataList.isNotEmpty() && TextUtils.isEmpty(dataList[0].id)) {
                        ToastUtils.showShort("网络请求中~")
                    }
                    val livePreviewData = ArrayList<PreviewImageModel>()
                    dataList.forEach {
                        livePreviewData.add(
                            PreviewImageModel(
                                it.id.toInt(),
                                2,
                                it.url
                            )
                        )
                    }
                    CommonUtil.toImageViewPreviewActivity(
                        requireActivity(),
                        livePreviewData,
                        true,
                        position,
                        2,
                        false
                    )
                }
            }
        })
        // First page with loadMore false, so pageNo is still 1 and the response replaces the
        // placeholders.
        loadRecommendWallpapers(false)

    }

    /**
     * Fetches page pageNo of ten wallpapers; loadMore tells the adapter and the failure handler
     * whether this call came from a pull-up.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadRecommendWallpapers(loadMore: Boolean) {
        // The three-second delay comes before the request, so pageNo is read when the parameters
        // are built, after any change made by onLoadMore.
        launch(Dispatchers.IO) {
            delay(3000)
            runCatching {
                val params = HashMap<String, String>()
                params["pageNo"] = pageNo.toString()
                params["pageSize"] = "10"
                RetrofitClient.getApiService().getWallpaperNewestList(params)

            }.onSuccess { wallpaperNewestListModelBaseResponse: BaseResponse<WallpaperNewestListModel> ->
                if (wallpaperNewestListModelBaseResponse.code == "200") {
                    launch(Dispatchers.Main) {
                        if (wallpaperNewestListModelBaseResponse.data.records.isNotEmpty()) {
                            val data: MutableList<RecommendWallpaperModel> = ArrayList()
                            // Page 1 rebuilds the cache and hands all of it to the adapter; later
                            // pages hand over only the new records and append them to the cache,
                            // e.g. page 2 with ten records passes ten and grows the cache from 10
                            // to 20.
                            if (pageNo == 1) {
                                recommendWallpaperModelData.clear()
                                wallpaperNewestListModelBaseResponse.data.records.forEach { record: WallpaperNewestWNRecord ->
                                    recommendWallpaperModelData.add(
                                        RecommendWallpaperModel(
                                            record.id.toString(),
                                            "",
                                            record.url,
                                            record.name,
                                            record.collectNum.toString(),
                                            record.collectNum
                                        )
                                    )
                                }
                                data.addAll(recommendWallpaperModelData)
                            } else {
                                wallpaperNewestListModelBaseResponse.data.records.forEach { record: WallpaperNewestWNRecord ->
                                    data.add(
                                        RecommendWallpaperModel(
                                            record.id.toString(),
                                            "",
                                            record.url,
                                            record.name,
                                            record.collectNum.toString(),
                                            record.collectNum
                                        )
                                    )
                                    recommendWallpaperModelData.add(
                                        RecommendWallpaperModel(
                                            record.id.toString(),
                                            "",
                                            record.url,
                                            record.name,
                                            record.collectNum.toString(),
                                            record.collectNum
                                        )
                                    )
                                }
                            }
                            // Gets only the records in data together with the loadMore flag, then
                            // the whole list is redrawn.
                            recommendLiveWallpaperAdapter?.addData(
                                data,
                                loadMore
                            )
                            recommendLiveWallpaperAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(wallpaperNewestListModelBaseResponse.msg)) {
                        ToastUtils.showShort(wallpaperNewestListModelBaseResponse.msg)
                    } else {
                        ToastUtils.showShort("网络请求失败~")
                    }
                }
            }.onFailure {
                // onLoadMore has already raised pageNo; it goes back, so the next load-more asks
                // for the page that failed.
                if (loadMore) {
                    // Example: a failed load after page 2 takes pageNo from 3 back to 2, so the
                    // next pull-up asks for page 3 again.
                    pageNo--
                }
                ToastUtils.showShort("网络请求失败~")
            }
            // Runs after success, failure or an error code alike, so the load-more indicator never
            // stays open; it also runs for the first call, which did not come from a pull-up.
            mBinding.srLiveWallpaperList.finishLoadMore(true)
        }

    }

    /**
     * Requests random wallpapers with an empty parameter map; the mapped result keeps at most the
     * first three records, fewer if fewer arrive, and posts them to mGuessLikeLiveData for the
     * observer set in initDataObserver.
     */
    private fun loadGuessLike() {
        launch(Dispatchers.IO) {

            val guessLikeResult = RetrofitClient.request {
                val params = HashMap<String, String>()
                RetrofitClient.getApiService().getRandWallpapers(params)
            }.map {
                // Builds the bean on the main thread and posts it; postValue delivers on the main
                // thread whatever thread it is called from.
                launch(Dispatchers.Main) {
                    val guessBean = GuessLikeBean(
                        it.records.take(3)
                    )
                    mGuessLikeLiveData.postValue(guessBean)
                }
            }
            // Whatever handleResult does with a failed request, the picks list keeps its previous
            // contents, because only the map block above posts new data.
            guessLikeResult.handleResult()
        }
        //监听item点击事件
        mGuessLikeAdapter?.setOnItemClickListener { adapter, view, position ->
            onGuessLikeItemClick(adapter, view, position)
        }

    }

    /**
     * Builds a preview list from every pick currently in the adapter and opens it at the tapped
     * position, so the preview can page through all picks.
     */
    private fun onGuessLikeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Logs only the tapped position, under the "dev" tag.
        Logger.log("dev", "p = $position")
        val livePreviewData = ArrayList<PreviewImageModel>()
        mGuessLikeAdapter?.data?.forEach {
            livePreviewData.add(
                PreviewImageModel(
                    it.id,
                    2,
                    it.url
                )
            )
        }

        CommonUtil.toImageViewPreviewActivity(
            requireActivity(),
            livePreviewData,
            true,
            position,
            2,
            false
        )
    }

    companion object {
        /**
         * Stores value under TYPE_KEY, the key initView reads back into mPosition.
         */
        fun newInstance(value: Int): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            args.putInt("TYPE_KEY", value)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Raises pageNo before the request, so loadRecommendWallpapers asks for the next page and
     * lowers it again if the request throws.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        loadRecommendWallpapers(true)
    }

    /**
     * Left empty, so a pull-down refresh does not reload anything.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * Sets light status bar text again each time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
    }
}
