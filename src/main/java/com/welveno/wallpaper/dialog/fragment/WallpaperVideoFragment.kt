/*
 * Shows one category as a paged grid of videos, wallpaper images or wallpaper groups, fetched from
 * the server. The category comes from the "classId" argument, and listType and useLocalData are
 * set in newInstance. loadView picks the column count and adapter from listType, useLocalData and
 * the user's UserStatus flags. The first visible load calls autoRefresh, which reaches onRefresh
 * and postData(1, false); scrolling reaches onLoadMore and postData(pageNo + 1, true). postData
 * sends the request on Dispatchers.IO, then on Main it ends the refresh or load-more, advances
 * pageNo, toggles the empty view and passes the rows to the adapter that loadView created. The
 * useLocalData path collects rows in the shared dataList, and the other path sends each page
 * straight to videoAdapter.
 */
package com.welveno.wallpaper.dialog.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.BaseActivity
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.VideoAdAdapter
import com.welveno.wallpaper.adapter.WallpaperAdAdapter
import com.welveno.wallpaper.bean.VideoBean
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.GroupListModel
import com.welveno.wallpaper.model.GroupsWallpaperModel
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.model.WallpaperListDataModel
import com.welveno.wallpaper.model.WallpaperListModel
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.ui.adapter.GridSpaceItemDecoration
import com.welveno.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DimenUtil
import unnamed.Logger
import unnamed.NetworkHelper
import unnamed.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RetrofitClient
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.UserStatus
import unnamed.WallpaperRepository
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

/**
 * Acts as its own refresh and load-more listener for the SmartRefreshLayout in the binding, and
 * uses KoinComponent so getKoin() can resolve the repository.
 */
class WallpaperVideoFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener, KoinComponent {
    /**
     * Created only when useLocalData is false, and read by the click handler and span lookup on
     * that path.
     */
    private var videoAdapter: VideoAdAdapter? = null
    /**
     * Built only for listType 3 with useLocalData, around dataList itself, so postData's edits to
     * dataList show after notifyDataSetChanged.
     */
    private var wallpaperAdapter: BaseWallpaperFragment.BaseWallpaperAdapter? = null
    /**
     * Built only for listType 2 with useLocalData, and fed VideoItemBean rows mapped from
     * dataList.
     */
    private var wallpaperAdAdapter: WallpaperAdAdapter? = null
    /**
     * Stays null until the first onRefresh or onLoadMore, so the finish calls in postData use safe
     * calls.
     */
    var refreshLayout: RefreshLayout? = null
        private set
    /**
     * Resolved from Koin on first access, which in the shown code happens only on the SVIP request
     * paths inside the IO coroutine, to read getAppClient().
     */
    private val repository: WallpaperRepository by lazy<WallpaperRepository>(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(WallpaperRepository::class, null, null)
    }

    /**
     * 默认为视频
     */
    private var listType = 1

    /**
     * 默认壁纸分类 id
     */
    private var classId: Int? = -1

    /**
     * 页数  每页20 条
     */
    private var pageSize = 20
    /**
     * Holds the last page that loaded. It rises only after a load-more gets code "200", so a
     * failed load-more asks for the same page next time.
     */
    private var pageNo = 1

    /**数据源存储 预览时使用*/
    private var dataList: MutableList<BaseWallpaperModel> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper_video
    }

    /**
     * Builds the grid before any data arrives, then sets dark status-bar icons when UserStatus
     * asks for them.
     */
    override fun initView() {
        loadView()
        if (UserStatus.useDarkStatusBarFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init()
        }
    }

    override fun initDataObserver() {}
    /**
     * autoRefresh fires the OnRefreshListener that loadView registered, so the first request goes
     * through onRefresh.
     */
    override fun lazyLoadData() {
        dataBinding.refreshLayout.autoRefresh()
    }

    /**
     * Set only by newInstance. It chooses between the two setups in loadView and the two request
     * paths in postData.
     */
    private var useLocalData = false
    /**
     * Only classId is read from the arguments. listType and useLocalData are plain fields that
     * newInstance assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classId = it.getInt("classId")
        }
    }

    /**
     * Registers this fragment as the refresh and load-more listener, then builds the
     * GridLayoutManager and the adapter for the current mode.
     */
    private fun loadView() {
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
        // HVIP is checked first. Example: listType 2 gives 3 columns for HVIP, 2 for VIP, 3 for
        // ZVIP and 2 otherwise; listType 1 gives 3 only for HVIP; listType 3 always gives 3.
        var spanCount = 2
        if (listType == 1) {
            if (UserStatus.isHVIP()) {
                spanCount = 3
                pageSize = 21
            }
        } else if (listType == 2) {
            if (UserStatus.isHVIP()) {
                spanCount = 3
                pageSize = 21
            } else if (UserStatus.isVIP()) {
                spanCount = 2
            } else if (UserStatus.isZVIP()) {
                spanCount = 3
            }
        } else if (listType == 3) {
            spanCount = 3
        }

        val manager = GridLayoutManager(requireContext(), spanCount)
        dataBinding.recycler.layoutManager = manager

        if (useLocalData) {
            if (listType == 2) {
                // Built from dataList as it is when this runs. The last argument uses indexOf,
                // which returns the first equal element, so equal models share an index.
                val list: MutableList<VideoItemBean> = ArrayList()
                for (item in dataList) {
                    list.add(
                        VideoItemBean(
                            "",
                            item.id.toInt(),
                            "",
                            item.url,
                            "",
                            "",
                            dataList.indexOf(item)
                        )
                    )
                }
                wallpaperAdAdapter = WallpaperAdAdapter(requireActivity())
                // Rebuilds the preview list from the whole dataList at click time, so the adapter
                // position must match the order of dataList.
                wallpaperAdAdapter?.setOnItemClickListener(object : OnItemClickListener<VideoItemBean> {
                    override fun onItemClick(view: View, data: VideoItemBean, position: Int) {
                        val previewList: MutableList<PreviewImageModel> =
                            ArrayList()
                        for (item in dataList) {
                            previewList.add(PreviewImageModel(item.id.toInt(), 2, item.url))
                        }
                        CommonUtil.toImageViewPreviewActivity(
                            requireActivity(),
                            previewList,
                            true,
                            position,
                            2,
                            true
                        )
                    }
                })
                wallpaperAdAdapter?.addData(list, true)
                dataBinding.recycler.adapter = wallpaperAdAdapter
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (videoAdapter != null && videoAdapter!!.getItemViewType(
                                position
                            ) == 1
                        ) 2 else 1
                    }
                }
                // A max of 0 means view type 1 holders are never kept in the recycled pool, so
                // each one is inflated fresh.
                dataBinding.recycler.recycledViewPool.setMaxRecycledViews(1, 0)
            } else if (listType == 3) {
                // The adapter is given dataList itself, not a copy, which is why postData can
                // refresh it with notifyDataSetChanged alone.
                wallpaperAdapter =
                    BaseWallpaperFragment.BaseWallpaperAdapter(dataList, 3, true, true, false, requireActivity())
                dataBinding.recycler.adapter = wallpaperAdapter
            }
            // Only wallpaperAdapter gets a listener here, so only listType 3 routes clicks to
            // onItemClick.
            wallpaperAdapter?.setOnItemClickListener { adapter, view, position ->
                onItemClick(
                    adapter,
                    view,
                    position
                )
            }
        } else {
            val data: MutableList<VideoItemBean> = ArrayList()
            //占位数据
            for (i in 0..19) {
                // The range 0..19 adds 20 rows, each with id -1 and empty strings, to fill the
                // grid until the first response replaces them.
                data.add(VideoItemBean("", -1, "", "", "", ""))
            }
            // Users without SVIP, ZVIP or HVIP also get view type 1 kept out of the recycled pool.
            if (!UserStatus.isSVIP() && !UserStatus.isZVIP() && !UserStatus.isHVIP()) {
                dataBinding.recycler.recycledViewPool.setMaxRecycledViews(1, 0)
            }
            // classId is never set to null in the shown code, so the elvis fallback to 0 does not
            // come into play.
            videoAdapter = VideoAdAdapter(requireActivity(), classId ?: 0)
            dataBinding.recycler.adapter = videoAdapter
            // Adds 5 dp of spacing, converted to pixels, only when the user is neither HVIP nor
            // VIP.
            if (!UserStatus.isHVIP() && !UserStatus.isVIP()) {
                dataBinding.recycler.addItemDecoration(
                    GridSpaceItemDecoration(
                        DimenUtil.dp2px(5, requireContext())
                    )
                )
            }
            // The row is read back from the adapter's data, so a click on a placeholder row passes
            // its id of -1 and empty URLs.
            videoAdapter?.setOnItemClick { adapter, position ->
                val item = videoAdapter!!.data[position]
                // indexPosition is looked up in a copy of the adapter's data, not taken from the
                // adapter position. Entry i of each of the three arrays below comes from list[i],
                // so all three line up with that index.
                val list = ArrayList(
                    videoAdapter!!.data
                )
                // indexPosition is never -1, because item was taken from the same data. If two
                // rows are equal, it points at the first of them.
                val indexPosition = list.indexOf(item)
                // Outside listType 2, the click opens the video browser with parallel arrays.
                // listType 2 opens the image preview.
                if (listType != 2) {
                    val videoUrlArray = arrayOfNulls<String>(list.size)
                    for (i in videoUrlArray.indices) {
                        videoUrlArray[i] = list[i].videoUrl
                    }
                    val videoCoverImageUrlArray = arrayOfNulls<String>(list.size)
                    for (i in videoCoverImageUrlArray.indices) {
                        videoCoverImageUrlArray[i] = list[i].coverUrl
                    }
                    val indexIdArray = arrayOfNulls<String>(list.size)
                    for (i in indexIdArray.indices) {
                        indexIdArray[i] = list[i].id.toString()
                    }
                    // These checks guard only the log lines. Every array has list.size entries, so
                    // indexPosition is in range.
                    if (indexPosition < videoCoverImageUrlArray.size) {
                        Logger.log("显示的图片地址---》" + videoCoverImageUrlArray[indexPosition])
                    }
                    if (indexPosition < videoUrlArray.size) {
                        Logger.log("显示的地址---》" + videoUrlArray[indexPosition])
                    }
                    // The cast throws ClassCastException if the host activity is not an
                    // AppCompatActivity.
                    VideoBrowseActivity.start(
                        requireActivity() as AppCompatActivity,
                        videoUrlArray,
                        videoCoverImageUrlArray,
                        indexIdArray,
                        indexPosition
                    )
                } else {
                    val previewList: MutableList<PreviewImageModel> =
                        ArrayList()
                    // Each preview takes its image from coverUrl, with 2 passed as the type value
                    // for every entry.
                    for (item in list) {
                        previewList.add(PreviewImageModel(item.id, 2, item.coverUrl))
                    }
                    CommonUtil.toImageViewPreviewActivity(
                        requireActivity(),
                        previewList,
                        true,
                        indexPosition,
                        2,
                        false
                    )
                }
            }
            // View type 1 takes one column, and any other type spans the full row. With spanCount
            // 3, a type 0 row uses all 3 columns. spanCount is the local from loadView, captured
            // at setup.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (videoAdapter?.getItemViewType(position) == 1) 1 else spanCount
                }
            }
            // Puts the placeholder rows into the adapter. The first successful refresh then passes
            // its records with isLoadMore false.
            videoAdapter?.setList(data, true)
        }
    }

    /**
     * Visibility is written only when it changes. When shown, the image and text depend on whether
     * a network is available at call time.
     */
    private fun nullDataView(isNullData: Boolean) {
        if (isNullData) {
            if (dataBinding.nullDataView.visibility != View.VISIBLE) {
                dataBinding.nullDataView.visibility = View.VISIBLE
            }
            if (NetworkHelper.isNetworkAvailable(requireContext())) {
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.ic_null_data)
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text =
                    dataBinding.nullDataView.context.getText(R.string.null_data_txt)
            } else {
                dataBinding.nullDataView.findViewById<TextView>(R.id.tv_null_data).text =
                    dataBinding.nullDataView.context.getText(R.string.null_data_network)
                dataBinding.nullDataView.findViewById<ImageView>(R.id.null_data_image)
                    .setImageResource(R.mipmap.icon_error_network)
            }
        } else {
            if (dataBinding.nullDataView.visibility != View.GONE) {
                dataBinding.nullDataView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the request map from classId, page and pageSize. The response is handled on Main,
     * where rows go to whichever adapter loadView created.
     */
    private fun postData(page: Int, isLoadMore: Boolean) {
        // Returns before any request is made, so refreshLayout is not finished on this path.
        if (classId == -1) {
            ToastUtils.showShort("classId 传递失败！")
            return
        }
        if (useLocalData) {
            launch(Dispatchers.IO) {
                // Exceptions from the request go to onFailure. Both branches return a response
                // with code, msg and data, which onSuccess reads.
                runCatching {
                    var data = HashMap<String, String>()
                    data["classId"] = classId.toString()
                    data["pageNo"] = page.toString()
                    data["pageSize"] = pageSize.toString()
                    if (listType == 3) {
                        RetrofitClient.getApiService()
                            .getGroupListAll(data)
                    } else {
                        RetrofitClient.getApiService()
                            .getWallpaperList(data)
                    }
                }.onSuccess {
                    // Response handling moves to Main because it touches views, adapters and
                    // dataList.
                    launch(Dispatchers.Main) {
                        // code is compared as the string "200". Any other value goes to the error
                        // toast branch.
                        if (it.code == "200") {
                            refreshLayout?.finishRefresh()
                            refreshLayout?.finishLoadMore()
                            // A refresh keeps the pageNo of 1 that onRefresh set, and a load-more
                            // moves it to the page just requested.
                            if (isLoadMore) {
                                pageNo++
                            }
                            // With listType 1 on this path, neither branch runs, so a "200" only
                            // ends the spinners and advances pageNo.
                            if (listType == 3) {
                                val data = it.data as GroupListModel
                                Logger.log("tag", data.toString())
                                // On page 1 with no records, dataList is not cleared, so earlier
                                // rows stay in the list while the empty view shows.
                                if (page == 1) {
                                    if (data.records.isNotEmpty()) {
                                        dataList.clear()
                                        for (item in data.records) {
                                            // name holds the group's picture count as a string,
                                            // and description holds the group name. onItemClick
                                            // later passes name and groupId to the group preview.
                                            val groupsWallpaperModel = BaseWallpaperModel(
                                                url = item.url,
                                                id = item.id.toString(),
                                                name = item.picNum.toString(),
                                                description = item.name,
                                                groupId = item.id.toString()
                                            )
                                            dataList.add(groupsWallpaperModel)
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (item in data.records) {
                                        val groupsWallpaperModel = BaseWallpaperModel(
                                            url = item.url,
                                            id = item.id.toString(),
                                            name = item.picNum.toString(),
                                            description = item.name,
                                            groupId = item.id.toString()
                                        )
                                        dataList.add(groupsWallpaperModel)
                                    }
                                }
                                // Enough on its own, because wallpaperAdapter wraps this same
                                // dataList.
                                wallpaperAdapter?.notifyDataSetChanged()
                            } else if (listType == 2) {
                                val data = it.data as WallpaperListModel
                                if (page == 1) {
                                    if (data.records.isNotEmpty()) {
                                        dataList.clear()
                                        for (item in data.records) {
                                            // isAuthority = true is set only for page-1 records.
                                            // Later pages use the constructor default.
                                            val wallpaperModel = BaseWallpaperModel(
                                                url = item.url,
                                                isAuthority = true,
                                                id = item.id.toString()
                                            )
                                            dataList.add(wallpaperModel)
                                        }
                                        nullDataView(false)
                                    } else {
                                        nullDataView(true)
                                    }
                                } else {
                                    for (item in data.records) {
                                        val wallpaperModel = BaseWallpaperModel(
                                            url = item.url,
                                            id = item.id.toString()
                                        )
                                        dataList.add(wallpaperModel)
                                    }
                                }
                                // Maps the whole of dataList, every page loaded so far, not just
                                // this page's records, with empty strings in the other fields.
                                wallpaperAdAdapter?.addData(dataList.mapTo(ArrayList()) { VideoItemBean("", it.id.toInt(), "", it.url, "", "") }, true)
                            }
                        } else {
                            // finishRefresh(false) and finishLoadMore(false) end the spinners as
                            // failed. The server's msg is shown when present, or else the code is
                            // appended to a generic text.
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)
                            //提示请求服务错误
                            if (!TextUtils.isEmpty(it.msg)) {
                                ToastUtils.showShort(it.msg)
                            } else {
                                ToastUtils.showShort("请求服务失败！" + it.code)
                            }
                        }
                    }
                }.onFailure {
                    // Runs for any exception thrown in the runCatching block, such as a network
                    // error. pageNo does not change.
                    launch(Dispatchers.Main) {
                        refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMore(false)
                        ToastUtils.showShort("网络请求失败！")
                    }
                }
            }
        } else {
            //分页数据
            if (listType != 2) {
                //视频
                launch(Dispatchers.IO) {
                    runCatching {
                        var data = HashMap<String, String>()
                        data["classId"] = classId.toString()
                        data["pageNo"] = page.toString()
                        data["pageSize"] = pageSize.toString()
                        // SVIP users query the client wallpaper list, which needs the appClient
                        // value from the repository. Others query the video list, which returns a
                        // VideoBean.
                        if (UserStatus.isSVIP()) {
                            data["appClient"] = repository.getAppClient()
                            RetrofitClient.getApiService()
                                .getClientWallpaperList(data)
                        } else {
                            RetrofitClient.getApiService()
                                .getVideoList(data)
                        }
                    }.onSuccess {
                        launch(Dispatchers.Main) {
                            if (it.code == "200") {
                                refreshLayout?.finishRefresh()
                                refreshLayout?.finishLoadMore()
                                if (isLoadMore) {
                                    pageNo++
                                }
                                // Only a refresh decides the empty view. A load-more that returns
                                // no records leaves the current state.
                                if (!isLoadMore) {
                                    // The data type is chosen by a second isSVIP check. It has to
                                    // match the endpoint chosen on the IO side.
                                    if (UserStatus.isSVIP()) {
                                        val data = it.data as WallpaperListDataModel
                                        if (data.records.isNotEmpty()) {
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        val data = it.data as VideoBean
                                        if (data.records.isNotEmpty()) {
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    }
                                }
                                val list: MutableList<VideoItemBean> = ArrayList()
                                if (UserStatus.isSVIP()) {
                                    val data = it.data as WallpaperListDataModel
                                    if (data.records.isNotEmpty()) {
                                        for (item in data.records) {
                                            // A null cover URL becomes "", and the record's urls
                                            // fill the fifth field.
                                            val url = item.videoCoverImageUrl ?: ""
                                            list.add(
                                                VideoItemBean(
                                                    item.classId.toString(),
                                                    item.id,
                                                    item.name,
                                                    url,
                                                    item.urls,
                                                    item.collectNum.toString()
                                                )
                                            )
                                        }
                                    }
                                } else {
                                    val data = it.data as VideoBean
                                    if (data.records.isNotEmpty()) {
                                        // VideoBean records are already VideoItemBean, so they are
                                        // added as they are.
                                        list.addAll(data.records)
                                    }
                                }
                                // The same isLoadMore flag goes to setList, so a refresh and a
                                // load-more differ only in that argument here.
                                videoAdapter?.setList(list, isLoadMore)
                            } else {
                                refreshLayout?.finishRefresh(false)
                                refreshLayout?.finishLoadMore(false)
                                //提示请求服务错误
                                if (!TextUtils.isEmpty(it.msg)) {
                                    ToastUtils.showShort(it.msg)
                                } else {
                                    ToastUtils.showShort("请求服务失败！" + it.code)
                                }
                            }
                        }
                    }.onFailure {
                        launch(Dispatchers.Main) {
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)
                            ToastUtils.showShort("网络请求失败！")
                        }
                    }
                }
            } else {
                //壁纸图片分类
                launch(Dispatchers.IO) {
                    runCatching {
                        var data = HashMap<String, String>()
                        data["classId"] = classId.toString()
                        data["pageNo"] = page.toString()
                        data["pageSize"] = pageSize.toString()
                        // Same pattern as the video path, but users without SVIP query the
                        // wallpaper list, which returns a WallpaperListModel.
                        if (UserStatus.isSVIP()) {
                            data["appClient"] = repository.getAppClient()
                            RetrofitClient.getApiService()
                                .getClientWallpaperList(data)
                        } else {
                            RetrofitClient.getApiService()
                                .getWallpaperList(data)
                        }
                    }.onSuccess {
                        launch(Dispatchers.Main) {
                            if (it.code == "200") {
                                refreshLayout?.finishRefresh()
                                refreshLayout?.finishLoadMore()
                                if (isLoadMore) {
                                    pageNo++
                                }
                                if (!isLoadMore) {
                                    if (UserStatus.isSVIP()) {
                                        val data = it.data as WallpaperListDataModel
                                        if (data.records.isNotEmpty()) {
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    } else {
                                        val data = it.data as WallpaperListModel
                                        if (data.records.isNotEmpty()) {
                                            nullDataView(false)
                                        } else {
                                            nullDataView(true)
                                        }
                                    }
                                }

                                val list: MutableList<VideoItemBean> = ArrayList()
                                if (UserStatus.isSVIP()) {
                                    val data = it.data as WallpaperListDataModel
                                    // SVIP records put urls in the fourth field, and name and the
                                    // fifth field are left empty.
                                    for (item in data.records) {
                                        list.add(
                                            VideoItemBean(
                                                item.classId.toString(),
                                                item.id,
                                                "",
                                                item.urls,
                                                "",
                                                item.collectNum.toString()
                                            )
                                        )
                                    }
                                } else {
                                    val data = it.data as WallpaperListModel
                                    // Uses wallpaperClassId as the category string. collectNum is
                                    // passed without toString, unlike the SVIP branch.
                                    for (item in data.records) {
                                        list.add(
                                            VideoItemBean(
                                                item.wallpaperClassId.toString(),
                                                item.id,
                                                "",
                                                item.url,
                                                "",
                                                item.collectNum
                                            )
                                        )
                                    }
                                }
                                videoAdapter?.setList(list, isLoadMore)
                            } else {
                                refreshLayout?.finishRefresh(false)
                                refreshLayout?.finishLoadMore(false)
                                //提示请求服务错误
                                if (!TextUtils.isEmpty(it.msg)) {
                                    ToastUtils.showShort(it.msg)
                                } else {
                                    ToastUtils.showShort("请求服务失败！" + it.code)
                                }
                            }
                        }
                    }.onFailure {
                        launch(Dispatchers.Main) {
                            refreshLayout?.finishRefresh(false)
                            refreshLayout?.finishLoadMore(false)
                            ToastUtils.showShort("网络请求失败！")
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: after page 1 and two successful load-mores, pageNo is 3, so this asks for page 4.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postData(pageNo + 1, true)
        // Stored after postData starts the request. The success handler reads this field later on
        // Main to call finishRefresh() and finishLoadMore() on it.
        this.refreshLayout = refreshLayout
    }

    /**
     * pageNo must be reset before postData, which receives it as the page to fetch.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        postData(pageNo, false)
        // Stored after postData returns, for the Main handlers that run once the response arrives.
        this.refreshLayout = refreshLayout
    }

    companion object {
        /**
         * classId goes through the arguments Bundle and is read back in onCreate. listType and
         * useLocalData are assigned to fields on the new instance.
         */
        fun newInstance(
            classId: Int,
            useLocalData: Boolean = false,
            listType: Int = 1
        ): WallpaperVideoFragment {
            val fragment = WallpaperVideoFragment()
            fragment.listType = listType
            fragment.useLocalData = useLocalData
            val bundle = Bundle()
            bundle.putInt("classId", classId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Repeats the dark status-bar font on every resume for HVIP users. initView instead checks
     * useDarkStatusBarFont.
     */
    override fun onResume() {
        super.onResume()
        if (UserStatus.isHVIP()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        }
    }

    /**
     * Used only on the useLocalData path for listType 3. position indexes dataList directly, so
     * the adapter order must match dataList.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list: MutableList<PreviewImageModel> = ArrayList()
        for (item in dataList) {
            list.add(
                PreviewImageModel(
                    if (TextUtils.isEmpty(item.id)) 0 else try {
                        item.id.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    },
                    listType,
                    item.url
                )
            )
        }

        // listType 3 opens the group preview inside the activity's runAction. The cast throws if
        // the host is not a BaseActivity.
        when (listType) {
            //壁纸组
            3 -> (requireActivity() as BaseActivity<*, *>).runAction {
                val items: MutableList<GroupsWallpaperModel> =
                    ArrayList()
                for (item in dataList) {
                    val model = GroupsWallpaperModel(
                        item.groupId.toInt(),
                        item.url
                    )
                    items.add(model)
                }
                // Passes the clicked row's name, which postData filled with the picture count, and
                // its groupId.
                CommonUtil.toGroupsImageViewPreviewActivity(
                    requireActivity(),
                    dataList[position].name,
                    dataList[position].groupId,
                    false
                )
            }
            1 -> {
                // listType 1 passes true as the third argument, and every other type passes false.
                // Both send the full list and the clicked position.
                CommonUtil.toImageViewPreviewActivity(
                    requireActivity(),
                    list,
                    true,
                    position,
                    listType,
                    false
                )
            }
            else -> {
                //图片预览
                CommonUtil.toImageViewPreviewActivity(
                    requireActivity(),
                    list,
                    false,
                    position,
                    listType,
                    false
                )
            }
        }
    }
}
