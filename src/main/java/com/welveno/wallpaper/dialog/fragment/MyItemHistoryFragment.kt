/*
 * Shows one category of a user's saved items (history, downloads or collected items) in a
 * refreshable list and opens the matching browser when an item is tapped. The creation arguments
 * set className and type, and these pick the category id, the data source and whether load-more is
 * on. loadView wires either a list adapter or a grid adapter, depending on the UserStatus mode,
 * and both click paths read the fragment's own item lists. Each refresh or load-more goes through
 * fetchData, which fills gridItems and listItems from the source's callback and then ends the
 * refresh or load-more animation.
 */
package com.welveno.wallpaper.dialog.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.WallpaperItemTypeAdapter
import com.welveno.wallpaper.adapter.WallpaperTypeAdapter
import com.welveno.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.activity.VideoBrowseActivity
import com.welveno.wallpaper.ui.activity.SpaceItemVideoDecoration
import com.welveno.wallpaper.util.CommonUtil
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.AdLoader
import unnamed.CollectHelper
import unnamed.ColorUtil
import unnamed.DownloadLogRepository
import unnamed.DimenUtil
import unnamed.GsonUtil
import unnamed.HistoryHelper
import unnamed.Logger
import unnamed.NetworkHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import unnamed.UserStatus
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList

/**
 * The fragment is its own refresh and load-more listener, so onRefresh and onLoadMore are the only
 * ways pages are fetched, besides lazyLoadData and onActivityResult, which start a refresh.
 */
class MyItemHistoryFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Category label read from the arguments; getCategoryId maps it to a numeric id, and when it
     * is "头像" or "表情包" the covers are square.
     */
    private var className: String? = null
    /**
     * Page number for the collect source: set to 1 on refresh and raised by one on each load-more;
     * the history and download sources ignore it.
     */
    private var page: Int = 1
    /**
     * Source selector from the arguments: 1 reads downloads, the collect set (which depends on
     * mode) reads collected items, and any other value reads history.
     */
    private var type: Int = 0
    /**
     * Only one of gridAdapter and listAdapter is created in loadView, so the other stays null and
     * its ?. calls in fetchData do nothing.
     */
    private var gridAdapter: WallpaperTypeAdapter? = null
    private var listAdapter: WallpaperItemTypeAdapter? = null

    /**
     * Backing list shared with gridAdapter by reference; fetchData changes it in place and then
     * calls notifyDataSetChanged, so it must not be replaced.
     */
    private var gridItems: ArrayList<BaseDbBean> = ArrayList()
    /**
     * Mirror of what the list adapter shows; the list click handler indexes it with the adapter
     * position, so it must stay in the same order as the adapter.
     */
    private var listItems: ArrayList<BaseDbBean> = ArrayList()

    companion object Factory {
        // Builds the fragment with its two arguments under the keys that onCreate reads back.
        fun newInstance(className: String, type: Int): MyItemHistoryFragment {
            val fragment = MyItemHistoryFragment()
            val bundle = Bundle()
            bundle.putString("className_key", className)
            bundle.putInt("type_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    override fun initDataObserver() {}

    override fun initView() {
        loadView()
    }

    /**
     * Reads the arguments before initView runs, because loadView branches on type and className;
     * without arguments type stays 0 and className stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            className = it.getString("className_key")
            type = it.getInt("type_key")
        }
    }

    /**
     * Starts the refresh animation, which calls onRefresh and so fetches page 1 when the fragment
     * first becomes visible.
     */
    override fun lazyLoadData() {
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for these four request codes, and only with RESULT_OK; a cancelled browse
        // leaves the list as it is.
        if ((requestCode == 999 || requestCode == 10089 || requestCode == 10100 || requestCode == CommonUtil.IMAGE_GROUP_BACK_KEY) && resultCode == Activity.RESULT_OK) {
            dataBinding.refreshLayout.autoRefresh()
        }
    }


    /**
     * Builds the screen once: it sets the refresh listeners, tints the background by mode and
     * type, picks the column count and wires one adapter with its click handling.
     */
    private fun loadView() {
        dataBinding.apply {
            // 收藏列表: 刷新、加载更多监听
            if (type == 2 || type == 4 || type == 5 || type == 6 || type == 7) {
                refreshLayout.setEnableLoadMore(true)
                refreshLayout.setOnLoadMoreListener(this@MyItemHistoryFragment)
            } else {
                refreshLayout.setEnableLoadMore(false)
            }
            // Refresh is wired for every type, while load-more is only turned on for the types
            // listed above, because only the collect source is paged.
            refreshLayout.setOnRefreshListener(this@MyItemHistoryFragment)

            // 首页历史, 下载, 收藏背景
            if (UserStatus.isMode1()) {
                if (type == 0 || type == 1 || type == 2) {
                    val bg = root.findViewById<FrameLayout>(R.id.fl_bg)
                    bg.setBackgroundColor(ColorUtil.parseColor("#F2FFF7"))
                }
            } else if (UserStatus.isMode2() || UserStatus.isMode3()|| UserStatus.isMode4() ) {
                if (type != 0 && type != 1 && type != 2) {
                    val bg = root.findViewById<FrameLayout>(R.id.fl_bg)
                    bg.setBackgroundResource(R.drawable.shape_set)
                }
            }

            // 根据类型设置布局
            val squareCover = className == "头像" || className == "表情包"
            // Three columns for square covers or for any of the listed modes, and two otherwise;
            // for example className "视频" in a mode not listed gives 2. Only the grid branch uses
            // this value.
            val spanCount = if (squareCover
                    || UserStatus.isMode5() || UserStatus.isMode6() || UserStatus.isMode7()
                    || UserStatus.isMode1() || UserStatus.isMode2() ||UserStatus.isMode4() || UserStatus.isMode9()) 3 else 2

            // 设置列表适配器
            if (UserStatus.isMode1() || UserStatus.isMode2() || UserStatus.isMode3() || UserStatus.isMode8() || UserStatus.isMode4() || UserStatus.isMode9()) {
                // The list adapter attaches itself to the recycler through bindRecycler, so this
                // branch sets no layout manager or decoration here.
                listAdapter = WallpaperItemTypeAdapter(requireActivity(), squareCover)
                listAdapter!!.bindRecycler(fragmentVideoRecycler)
                // The position is used as an index into listItems, so this handler depends on
                // listItems matching the adapter's contents.
                listAdapter?.setOnItemClick { item, position ->
                    var dType = item.type
                    // 组图没有子图时按单图浏览
                    if ((UserStatus.isMode1() && dType == 3) || (UserStatus.isMode2() && dType == 3)
                        || (UserStatus.isMode3() && dType == 3)
                        || (UserStatus.isMode4() && dType == 3)
                    ) {
                        val groupImg = item.groupImage
                        // A group (type 3) with an empty groupImage list is browsed as a single
                        // image (type 4); a null list keeps it as a group, because only a
                        // non-null, empty list switches it.
                        dType = if (groupImg != null && groupImg.isEmpty()) 4 else 3
                    }
                    if (dType == 1) {
                        // Each video entry falls back to the plain url when videoUrl is empty, so
                        // the three arrays stay the same length and line up with position.
                        val mp4Urls = Array(listItems.size) { index ->
                            val url = listItems[index].videoUrl
                            if (TextUtils.isEmpty(url)) listItems[index].url else url
                        }
                        val coverUrl = Array(listItems.size) { index -> listItems[index].coverUrl }
                        val idS = Array(listItems.size) { index -> listItems[index].id.toString() }
                        // The flag is true only for the history (0) and download (1) types in mode
                        // 10.
                        val isSSJ = (type == 0 || type == 1) && UserStatus.isMode10()
                        VideoBrowseActivity.start(requireActivity() as AppCompatActivity, mp4Urls, coverUrl, idS, position, isSSJ = isSSJ)
                    } else if (dType == 4 || dType == 5) {
                        val img = Array(listItems.size) { index -> listItems[index].url }
                        val id = Array(listItems.size) { index -> listItems[index].id }
                        // 开启浏览界面
                        HeadImageBrowseActivity.start(requireActivity(), img, id, position, item.type, false)
                    } else if (dType == 3) {
                        // 浏览图组
                        if (UserStatus.isMode10()) {
                            // 预览的集合
                            val list = mutableListOf<PreviewImageModel>()
                            // Mode 10 previews only the tapped group: one entry per sub-image, or
                            // a single entry from the item's own url when there are none. The
                            // preview starts at index 0 and every entry has type 4.
                            val detailId = listItems[position].id
                            val subImg = listItems[position].groupImage

                            if (subImg != null && subImg.isNotEmpty()) {
                                subImg.forEach {
                                    list.add(
                                        PreviewImageModel(detailId.toInt(), 4, it.url)
                                    )
                                }
                            } else {
                                list.add(
                                    PreviewImageModel(detailId.toInt(), 4, listItems[position].url)
                                )
                            }
                            // Style 3 is used only for the download type in mode 10; everything
                            // else uses 4.
                            val itemStyle = if (type == 1 && UserStatus.isMode10()) 3 else 4
                            val isSSJ = (type == 0 || type == 1) && UserStatus.isMode10()
                            CommonUtil.toImageViewPreviewActivity(
                                requireActivity(),
                                list,
                                true,
                                0,
                                itemStyle,
                                false,
                                isSSJ = isSSJ
                            )
                        } else {
                            // Outside mode 10 the group browser is opened by the item's name and
                            // id rather than by a prebuilt list.
                            CommonUtil.toGroupsImageViewPreviewActivity(
                                requireActivity(),
                                item.name,
                                item.id
                            )
                        }
                    } else {
                        // 预览的集合
                        val list = mutableListOf<PreviewImageModel>()
                        // Builds a preview entry for every item in the list, each with its own
                        // type. An id that does not parse as an integer, such as "abc", and an
                        // empty id both become 0, so one bad id does not stop the preview.
                        for (bean in listItems) {
                            val id = if (!TextUtils.isEmpty(bean.id)) {
                                try {
                                    bean.id?.toInt() ?: 0
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    0
                                }
                            } else {
                                0
                            }
                            list.add(PreviewImageModel(id, bean.type, bean.url))
                        }
                        val isSCJ = (type == 0 || type == 1) && UserStatus.isMode10()
                        // Zoom is off only for type 5, and the wallpaper flag is set only for type
                        // 2; the preview opens at the tapped position.
                        CommonUtil.toImageViewPreviewActivity(requireActivity(),
                            list, item.type != 5,
                            position, item.type, false, isWallpaper = item.type == 2,
                            isSSJ = isSCJ)
                    }
                }
            } else {
                // The grid adapter holds gridItems by reference, so the later clear and addAll
                // calls in fetchData show up after notifyDataSetChanged.
                gridAdapter = WallpaperTypeAdapter(gridItems, squareCover)
                fragmentVideoRecycler.adapter = gridAdapter

                // The gap is 8 dp in modes 8 and 6 and 10 dp otherwise, converted to pixels for
                // the current screen density.
                val spacing = if (UserStatus.isMode8() || UserStatus.isMode6()) 8 else 10
                fragmentVideoRecycler.addItemDecoration(
                    SpaceItemVideoDecoration(
                        DimenUtil.dp2px(spacing, requireContext()),
                        spanCount
                    )
                )
                // The decoration and the layout manager get the same spanCount, so the spacing
                // matches the number of columns.
                fragmentVideoRecycler.layoutManager = GridLayoutManager(requireContext(), spanCount)

                gridAdapter?.setOnItemClickListener { adapter, view, position ->
                    onItemClick(adapter, view, position)
                }
            }
        }
    }

    /**
     * Shows or hides the empty-state view. When it is shown, the text and image depend on whether
     * a network is available at that moment.
     */
    private fun nullDataView(isDataEmpty: Boolean) {
        dataBinding.apply {
            if (isDataEmpty) {
                // Visibility is only written when it changes.
                if (nullDataView.visibility != View.VISIBLE) {
                    nullDataView.visibility = View.VISIBLE
                }
                // Online, the plain no-data image and text are shown and an ad is loaded into
                // fl_ad; offline, the network-error text and image are used instead.
                if (NetworkHelper.isNetworkAvailable(requireContext())) {
                    nullDataView.findViewById<ImageView>(R.id.null_data_image)
                        .setImageResource(R.mipmap.ic_null_data)
                    nullDataView.findViewById<TextView>(R.id.tv_null_data).text =
                        nullDataView.context.getText(R.string.null_data_txt)

                    // 广告
                    val flAd = root.findViewById<ViewGroup>(R.id.fl_ad)
                    // fl_ad is looked up with a nullable result, so the ad is loaded only when the
                    // layout contains that container.
                    flAd?.let {
                        AdLoader.loadAd(requireActivity(), it)
                    }
                } else {
                    nullDataView.findViewById<TextView>(R.id.tv_null_data).text =
                        nullDataView.context.getText(R.string.null_data_network)
                    nullDataView.findViewById<ImageView>(R.id.null_data_image)
                        .setImageResource(R.mipmap.icon_error_network)
                }
            } else {
                // When there is data the view is hidden with GONE, so it takes no space above the
                // list.
                if (nullDataView.visibility != View.GONE) {
                    nullDataView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Click handling for the grid adapter; it does the same as the list handler but reads
     * gridItems. The group-to-single-image rule here checks modes 1, 2, 3 and 9, while the list
     * handler checks 1, 2, 3 and 4.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A safe cast, so a missing or unexpected item gives null and the click then does nothing.
        val baseDbBean = adapter.getItem(position) as? BaseDbBean
        var dType = baseDbBean?.type

        // 组图没有子图时按单图浏览
        if ((UserStatus.isMode1() && dType == 3) || (UserStatus.isMode2() && dType == 3)
            || (UserStatus.isMode3() && dType == 3)
            || (UserStatus.isMode9() && dType == 3)
        ) {
            val groupImg = baseDbBean?.groupImage
            dType = if (groupImg != null && groupImg.isEmpty()) 4 else 3
        }
        // dType can be null here; null matches none of the branches below, and the whole dispatch
        // is skipped when the item itself is null.
        val isVideo = dType == 1
        if (baseDbBean != null) {
            if (isVideo) {
                val mp4Urls = Array(gridItems.size) { index ->
                    val url = gridItems[index].videoUrl
                    if (TextUtils.isEmpty(url)) gridItems[index].url else url
                }
                val coverUrl = Array(gridItems.size) { index -> gridItems[index].coverUrl }
                val idS = Array(gridItems.size) { index -> gridItems[index].id.toString() }
                val isSSJ = (type == 0 || type == 1) && UserStatus.isMode10()
                VideoBrowseActivity.start(requireActivity() as AppCompatActivity, mp4Urls, coverUrl, idS, position, isSSJ = isSSJ)
            } else if (dType == 4 || dType == 5) {
                val img = Array(gridItems.size) { index -> gridItems[index].url }
                val id = Array(gridItems.size) { index -> gridItems[index].id }
                HeadImageBrowseActivity.start(requireActivity(), img, id, position, baseDbBean.type, false)
            } else if (dType == 3) {
                // 浏览图组
                if (UserStatus.isMode10()) {
                    // 预览的集合
                    val list = mutableListOf<PreviewImageModel>()
                    // This branch reads gridItems by position, the same list the adapter shows.
                    val detailId = gridItems[position].id
                    val subImg = gridItems[position].groupImage
                    if (subImg != null && subImg.isNotEmpty()) {
                        subImg.forEach {
                            list.add(
                                PreviewImageModel(detailId.toInt(), 4, it.url)
                            )
                        }
                    } else {
                        list.add(
                            PreviewImageModel(detailId.toInt(), 4, gridItems[position].url)
                        )
                    }
                    val itemStyle = if (type == 1 && UserStatus.isMode10()) 3 else 4
                    val isSSJ = (type == 0 || type == 1) && UserStatus.isMode10()
                    CommonUtil.toImageViewPreviewActivity(requireActivity(),
                        list,
                        true,
                        0,
                        itemStyle,
                        false,
                        isSSJ = isSSJ
                    )

                } else {
                    CommonUtil.toGroupsImageViewPreviewActivity(
                        requireActivity(),
                        baseDbBean.name,
                        baseDbBean.id
                    )
                }
            } else {
                // 预览的集合
                val list = mutableListOf<PreviewImageModel>()
                for (bean in gridItems) {
                    val id = if (!TextUtils.isEmpty(bean.id)) {
                        try {
                            bean.id?.toInt() ?: 0
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    } else {
                        0
                    }
                    // Every preview entry is given the tapped item's type rather than its own, so
                    // all entries in the preview share one type.
                    list.add(PreviewImageModel(id, baseDbBean.type, bean.url))
                }
                val isSCJ = (type == 0 || type == 1) && UserStatus.isMode10()
                CommonUtil.toImageViewPreviewActivity(requireActivity(),
                    list, baseDbBean.type != 5,
                    position, baseDbBean.type, false, isWallpaper = baseDbBean.type == 2, isSSJ = isSCJ)
            }
        }
    }

    /**
     * Raises page before fetching, so the first load-more requests page 2 and its results are
     * appended by the page != 1 branch of fetchData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        fetchData(refreshLayout)
    }

    /**
     * Resetting to page 1 makes fetchData replace the lists instead of appending to them.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        fetchData(refreshLayout)
    }

    // 获取分类 ID
    private fun getCategoryId(): Int {
        // The category ids for "头像" and "组图" swap in mode 10: "头像" is 3 in mode 10 and 4
        // otherwise, and "组图" is 4 in mode 10 and 3 otherwise. Any other label gives -1.
        return when (className) {
            "壁纸" -> 2
            "网图" -> 6
            "表情包" -> 5
            "视频" -> 1
            "头像" -> if (UserStatus.isMode10()) 3 else 4
            "组图" -> if (UserStatus.isMode10()) 4 else 3
            else -> -1
        }
    }

    /**
     * Picks the data source from type and the mode, then fills the item lists in the source's
     * callback. Each branch ends with finishRefresh or finishLoadMore so the refresh layout stops
     * its animation.
     */
    private fun fetchData(refreshLayout: RefreshLayout) {
        // A null or empty className stops here with a toast, before any source is asked for data.
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShort("className 传递失败！")
            return
        }
        val cateId = getCategoryId()

        // In mode 10 only gridItems and gridAdapter are updated.
        if (UserStatus.isMode10()) {
            when (type) {
                // Downloads replace the whole list on each call; page is not passed.
                1 ->
                    DownloadLogRepository.fetchDownloads(cateId) { list ->
                        if (list.isNotEmpty()) {
                            Logger.log("$className 获取数据：$list")
                            nullDataView(false)
                            gridItems.clear()
                            val itemList = mutableListOf<BaseDbBean>()
                            for (bean in list) {
                                // For group items the url field holds JSON, which is parsed into
                                // groupImage. A parse failure is caught, so the item is still
                                // added but without its sub-images.
                                val dbBean = BaseDbBean().setDataType(bean)
                                try {
                                    if (bean.type == 3) {
                                        dbBean.groupImage = GsonUtil.fromJson(
                                            bean.url,
                                            GsonUtil.getType(CollectGroupBean::class.java)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                itemList.add(dbBean)
                            }
                            // gridItems was just cleared, so this addAll fills it with the new
                            // results.
                            gridItems.addAll(itemList)  // 使用 addAll 追加数据
                            gridAdapter?.notifyDataSetChanged()
                        } else {
                            gridItems.clear()
                            gridAdapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    }
                // In mode 10 the collect source covers types 2 to 7, but load-more is only turned
                // on in loadView for 2, 4, 5, 6 and 7.
                2, 3, 4, 5, 6, 7 -> {
                    // 收藏
                    CollectHelper.getCollectList(cateId, page.toString()) { list ->
                        if (page == 1) {
                            if (list.isNotEmpty()) {
                                Logger.log("$className 获取数据：$list")
                                nullDataView(false)
                                gridItems.clear()
                                val itemList = mutableListOf<BaseDbBean>()
                                for (bean in list) {
                                    val dbBean = BaseDbBean().setDataType(bean)
                                    if (UserStatus.isMode10()) {
                                        bean.type
                                    }
                                    itemList.add(dbBean)
                                }
                                gridItems.addAll(itemList)
                                gridAdapter?.notifyDataSetChanged()
                            } else {
                                gridItems.clear()
                                gridAdapter?.notifyDataSetChanged()
                                nullDataView(true)
                            }
                            refreshLayout.finishRefresh()
                        } else {
                            // An empty later page adds nothing, but finishLoadMore still runs so
                            // the footer stops loading.
                            if (list.isNotEmpty()) {
                                val itemList = mutableListOf<BaseDbBean>()
                                for (bean in list) {
                                    itemList.add(BaseDbBean().setDataType(bean))
                                }
                                gridItems.addAll(itemList)
                                gridAdapter?.notifyDataSetChanged()
                            }
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
                else -> {
                    // 历史
                    HistoryHelper.fetchHistory(cateId) { list ->
                        if (list.isNotEmpty()) {
                            // The history source is read in full on each refresh, and its group
                            // items are parsed the same way as downloads.
                            Logger.log("$className 获取数据：$list")
                            nullDataView(false)
                            gridItems.clear()
                            val itemList = mutableListOf<BaseDbBean>()
                            for (bean in list) {
                                val dbBean = BaseDbBean().setDataType(bean)
                                try {
                                    if (bean.type == 3) {
                                        dbBean.groupImage = GsonUtil.fromJson(
                                            bean.url,
                                            GsonUtil.getType(CollectGroupBean::class.java)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                itemList.add(dbBean)
                            }
                            gridItems.addAll(itemList)
                            gridAdapter?.notifyDataSetChanged()
                        } else {
                            gridItems.clear()
                            gridAdapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    }
                }
            }
        } else {
            // Outside mode 10 both lists are kept: gridItems for the grid adapter and listItems
            // for the list adapter, which share the same bean objects.
            when (type) {
                1 -> {
                    DownloadLogRepository.fetchDownloads(cateId) { list ->
                        if (list.isNotEmpty()) {
                            Logger.log("$className 获取数据：$list")
                            nullDataView(false)
                            listItems.clear()
                            gridItems.clear()
                            val itemList = mutableListOf<BaseDbBean>()
                            for (bean in list) {
                                val dbBean = BaseDbBean().setDataType(bean)
                                try {
                                    if (bean.type == 3) {
                                        dbBean.groupImage = GsonUtil.fromJson(
                                            bean.url,
                                            GsonUtil.getType(CollectGroupBean::class.java)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                itemList.add(dbBean)
                            }
                            gridItems.addAll(itemList)
                            // setList is given the same itemList that listItems then copies, so
                            // the adapter and listItems hold the same items in the same order,
                            // which the list click handler relies on.
                            listAdapter?.setList(itemList)
                            listItems.addAll(itemList)
                            gridAdapter?.notifyDataSetChanged()
                        } else {
                            listItems.clear()
                            gridItems.clear()
                            // Both lists are emptied and the list adapter gets an empty list, so a
                            // refresh that returns nothing clears whatever was shown before.
                            listAdapter?.setList(emptyList())
                            gridAdapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        refreshLayout.finishRefresh()
                    }
                }
                // Type 9 is also a collect type here.
                2, 4, 5, 6, 7, 9 -> {
                    // 收藏
                    val collectIds = if (type == 9 && UserStatus.isMode1()) 6 else cateId
                    // For type 9 in mode 1 the collect query uses id 6 instead of the category id
                    // from className.
                    CollectHelper.getCollectList(collectIds, page.toString()) { list ->
                        Logger.log("pageNo====: $page")
                        if (page == 1) {
                            if (list.isNotEmpty()) {
                                Logger.log("$className 获取数据：$list")
                                nullDataView(false)
                                listItems.clear()
                                gridItems.clear()
                                val itemList = mutableListOf<BaseDbBean>()
                                for (bean in list) {
                                    val dbBean = BaseDbBean().setDataType(bean)
                                    itemList.add(dbBean)
                                }
                                gridItems.addAll(itemList)
                                // addList = false makes page 1 replace the adapter's contents.
                                listAdapter?.setList(itemList, addList = false)
                                listItems.addAll(itemList)
                                gridAdapter?.notifyDataSetChanged()
                            } else {
                                listItems.clear()
                                val itemList = mutableListOf<BaseDbBean>()
                                // An empty first page clears listItems and the list adapter and
                                // resets the grid adapter's data.
                                listAdapter?.setList(itemList, addList = false)
                                nullDataView(true)
                                gridAdapter?.setList(null)
                            }
                            refreshLayout.finishRefresh()
                        } else {
                            if (list.isNotEmpty()) {
                                val itemList = mutableListOf<BaseDbBean>()
                                for (bean in list) {
                                    val dbBean = BaseDbBean().setDataType(bean)
                                    itemList.add(dbBean)
                                }
                                gridItems.addAll(itemList)
                                // addList = true appends the page to the adapter; listItems is
                                // extended in the same order so positions stay aligned.
                                listAdapter?.setList(itemList, addList = true)
                                listItems.addAll(itemList)
                                gridAdapter?.notifyDataSetChanged()
                            }
                            refreshLayout.finishLoadMore()
                        }
                    }
                }
                else -> {
                    // History is read in full for every other type and fills both lists, just as
                    // the download branch does.
                    HistoryHelper.fetchHistory(cateId) { list ->
                        if (list.isNotEmpty()) {
                            Logger.log("$className 获取数据：$list")
                            nullDataView(false)
                            listItems.clear()
                            gridItems.clear()
                            val itemList = mutableListOf<BaseDbBean>()
                            for (bean in list) {
                                val dbBean = BaseDbBean().setDataType(bean)
                                try {
                                    if (bean.type == 3) {
                                        dbBean.groupImage = GsonUtil.fromJson(
                                            bean.url,
                                            GsonUtil.getType(CollectGroupBean::class.java)
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                itemList.add(dbBean)
                            }
                            gridItems.addAll(itemList)
                            listAdapter?.setList(itemList)
                            listItems.addAll(itemList)
                            gridAdapter?.notifyDataSetChanged()
                        } else {
                            listItems.clear()
                            gridItems.clear()
                            listAdapter?.setList(emptyList())
                            gridAdapter?.notifyDataSetChanged()
                            nullDataView(true)
                        }
                        // Refresh is always finished from inside the callback, after the lists
                        // have been updated.
                        refreshLayout.finishRefresh()
                    }
                }
            }
        }
    }
}
