/*
 * Shows a paged image grid for one tab type and class id inside a pull-to-refresh layout, loading
 * only when the lazy fragment first becomes visible. initView reads the arguments written by
 * newInstance, then picks a setup from the AppConfig3 style flags: a head-style adapter that binds
 * the recycler itself, an ad-aware grid adapter, or a plain quick adapter. lazyLoadData starts
 * autoRefresh, and onRefresh or onLoadMore keeps the layout and asks the view model for the first
 * or next page. The list observer puts each result into whichever adapter was created and then
 * ends the refresh, and item clicks open a browse or preview screen built from the loaded list.
 */
package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentCommonTabViewpageBinding
import com.welveno.wallpaper.decoration.GridDividerItemDecoration
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.activity.HeadImageBrowseActivity
import com.welveno.wallpaper.ui.adapter.BeautiHeadWallpaperAdapter
import com.welveno.wallpaper.ui.adapter.CommonTabAdViewPageAdapter
import com.welveno.wallpaper.ui.adapter.CommonTabViewPageAdapter
import com.welveno.wallpaper.ui.viewmodel.CommonTabViewPageFragmentViewModel
import com.welveno.wallpaper.util.CommonUtil
import unnamed.AppConfig3
import unnamed.DimenUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * desc： 通用tab页面
 */
class CommonTabViewPageFragment : BaseLazyFragment<CommonTabViewPageFragmentViewModel, FragmentCommonTabViewpageBinding>(),
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Created only in the plain-grid setup, so it stays null under the head and ad styles.
     */
    var adapter: CommonTabViewPageAdapter? = null
        private set
    /**
     * Assigned only when the ad list style is on and the head-style branch is not taken.
     */
    private lateinit var commonTabAdViewPageAdapter: CommonTabAdViewPageAdapter
    private var headAdapter: BeautiHeadWallpaperAdapter? = null
    var type: CommonTabVPEnum = CommonTabVPEnum.BIAOQINGBAO
        private set
    /**
     * Null until the first onRefresh or onLoadMore hands over the layout, which is why every use
     * is a safe call.
     */
    private var refreshLayout: RefreshLayout? = null
    /**
     * Set before each request and passed with the next list to the ad and head adapters, false
     * after a refresh and true after a load-more.
     */
    private var loadingMore = false
    private var wallpaper = false
    private var classId = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_common_tab_viewpage
    }

    override fun initDataObserver() {
        viewModel.listLiveData.observe(this) { wallpapers ->
            if (wallpapers.size == 0) {
                dataBinding.emptyView.visibility = View.VISIBLE
            } else {
                dataBinding.emptyView.visibility = View.GONE
                if (AppConfig3.isAdListStyle()) {
                    commonTabAdViewPageAdapter.updateData(wallpapers, loadingMore)
                } else if (AppConfig3.isHeadListStyle() || AppConfig3.isCardListStyle() || AppConfig3.isPreviewListStyle()) {
                    headAdapter?.setDataList(wallpapers, loadingMore)
                } else {
                    adapter?.setList(wallpapers)
                }
            }
            // Both calls run on every emission, since the layout cannot tell which gesture the
            // list answers.
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
        // A failed or rejected request emits no list, only a state, which ends the refresh or
        // load-more all the same, so the user can pull again.
        viewModel.getStateLiveData().observe(this) {
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
        }
    }

    override fun initView() {
        // The keys must match the ones written in newInstance, and a missing bundle falls back to
        // false, BIAOQINGBAO and 0.
        wallpaper = arguments?.getBoolean("is_wallpaper") ?: false
        type = arguments?.getParcelable<CommonTabVPEnum>("TYPE_KEY") ?: CommonTabVPEnum.BIAOQINGBAO
        classId = arguments?.getInt("classId") ?: 0
        if (AppConfig3.isHeadListStyle() || AppConfig3.isCardListStyle() || AppConfig3.isPreviewListStyle()) {
            // This local shadows the property: wallpaper tabs pass 2, and other tabs pass the
            // enum's own type value.
            val type = if (wallpaper) 2 else this.type.type
            headAdapter = BeautiHeadWallpaperAdapter(requireActivity(), type)
            // The head adapter binds itself to the recycler, so this branch sets no layout manager
            // or item decoration.
            headAdapter!!.bindRecyclerView(dataBinding.fragmentVideoRecycler)
            headAdapter!!.setOnItemClickCallback { _, position ->
                val data = headAdapter!!.getData()
                // Non-wallpaper tabs open the browser with parallel url and id arrays, and the
                // index in each array matches the tapped position.
                if (!isWallpaper()) {
                    val urls = data.map {
                        it.url
                    }.toTypedArray()

                    val ids = data.map {
                        it.id
                    }.toTypedArray()
                    HeadImageBrowseActivity.start(requireActivity(), urls, ids, position, this.type.type, false)
                } else {
                    val list = ArrayList<PreviewImageModel>()
                    for (picture in data) {
                        // Each id is converted with toInt for PreviewImageModel, and every item is
                        // tagged 2 like the adapter type above.
                        list.add(PreviewImageModel(picture.id.toInt(), 2, picture.url))
                    }
                    CommonUtil.toImageViewPreviewActivity(requireActivity(), list, true, position, 2, false)
                }
            }
        } else {
            val layoutManager: RecyclerView.LayoutManager
            val spanCount: Int
            // Both branches build the same GridLayoutManager, and spanCount is kept because the
            // decoration and the span lookup both need it.
            layoutManager = if (AppConfig3.isTwoColumnGrid()) {
                spanCount = 2
                GridLayoutManager(requireContext(), spanCount)
            } else {
                spanCount = 3
                GridLayoutManager(requireContext(), spanCount)
            }

            dataBinding.fragmentVideoRecycler.layoutManager = layoutManager

            // These values are in dp and are converted to pixels by DimenUtil.dp2px when each
            // decoration is built.
            val gridSpace = 9
            val gridItemHSpace = 10
            // Spacing pairs by flag: narrow uses 4 and 5, wide uses 9 and 10, square uses 9 and 9,
            // and otherwise 9 and 0 are used.
            if (AppConfig3.isNarrowSpacing()) {
                val narrowSpace = 4
                val narrowItemSpace = 5
                dataBinding.fragmentVideoRecycler.addItemDecoration(GridDividerItemDecoration(spanCount, DimenUtil.dp2px(narrowSpace), DimenUtil.dp2px(narrowItemSpace)))
            } else if (AppConfig3.isWideSpacing()) {
                dataBinding.fragmentVideoRecycler.addItemDecoration(GridDividerItemDecoration(spanCount, DimenUtil.dp2px(gridSpace), DimenUtil.dp2px(gridItemHSpace)))
            } else if (AppConfig3.isSquareSpacing()) {
                dataBinding.fragmentVideoRecycler.addItemDecoration(GridDividerItemDecoration(spanCount, DimenUtil.dp2px(gridSpace), DimenUtil.dp2px(gridSpace)))
            } else {
                dataBinding.fragmentVideoRecycler.addItemDecoration(GridDividerItemDecoration(spanCount, DimenUtil.dp2px(gridSpace), DimenUtil.dp2px(0)))
            }

            if (AppConfig3.isAdListStyle()) {
                // A maximum of zero keeps no recycled holders of view type 2 in the pool, so those
                // rows get a fresh holder each time.
                dataBinding.fragmentVideoRecycler.recycledViewPool.setMaxRecycledViews(2, 0)
                commonTabAdViewPageAdapter = CommonTabAdViewPageAdapter(requireActivity())
                dataBinding.fragmentVideoRecycler.adapter = commonTabAdViewPageAdapter
                commonTabAdViewPageAdapter.setOnItemClick { _, position ->
                    val items = commonTabAdViewPageAdapter.getItemList()
                    HeadImageBrowseActivity.start(requireActivity(), items.map {
                        it.url
                    }.toTypedArray(), items.map {
                        it.id
                    }.toTypedArray(), position, type.type, false)
                }
                // The manager set just above is a GridLayoutManager in both branches, so this cast
                // holds.
                val layoutManager = dataBinding.fragmentVideoRecycler.layoutManager as GridLayoutManager
                layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // It reads the adapter from the recycler on each call, so the lookup
                        // follows whatever adapter is attached.
                        val itemAdapter = dataBinding.fragmentVideoRecycler.adapter

                        val isAdItem = itemAdapter != null &&
                                itemAdapter.getItemViewType(position) == 1

                        // View type 1 takes spanCount spans, a full row in either grid. Every other
                        // item takes one.
                        return if (isAdItem) {
                            // 占据全部列（整行占满）
                            spanCount
                        } else {
                            // 占据1列
                            1
                        }
                    }
                }
            } else {
                // Clicks are forwarded to onItemClick, which reads this property's data rather
                // than the adapter passed to the callback.
                adapter = CommonTabViewPageAdapter(requireActivity())
                dataBinding.fragmentVideoRecycler.adapter = adapter
                adapter?.setOnItemClickListener { a, v, p ->
                    onItemClick(a, v, p)
                }
            }
        }
        // Both listeners are this fragment, so every gesture lands in onRefresh or onLoadMore.
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position indexes straight into both arrays, so they must stay in adapter order.
        val list = this.adapter!!.data
        HeadImageBrowseActivity.start(requireActivity(), list.map {
            it.url
        }.toTypedArray(),

            list.map {
                it.id
            }.toTypedArray()
            , position, type.type, false)
    }

    override fun lazyLoadData() {
        // autoRefresh runs the refresh gesture, which calls onRefresh and so fetches the first
        // page.
        dataBinding.refreshLayout.autoRefresh()
    }

    fun getRefreshLayout(): RefreshLayout? {
        return refreshLayout
    }

    /**
     * The layout is stored before the request so the observers can end this load-more when a
     * result arrives.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        this.refreshLayout = refreshLayout
        viewModel.loadNextPage(type, classId, wallpaper)
    }

    /**
     * Resetting loadingMore before the request means the next list is passed with false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMore = false
        this.refreshLayout = refreshLayout
        viewModel.refreshPage(type, classId, wallpaper)
    }

    fun isWallpaper(): Boolean {
        return wallpaper
    }

    companion object {
        /**
         * classId, the type and the wallpaper flag are stored under the same keys that initView
         * reads back.
         */
        fun newInstance(type: CommonTabVPEnum, classId: Int, isWallpaper: Boolean = false): CommonTabViewPageFragment {
            val fragment = CommonTabViewPageFragment()
            val bundle = Bundle()
            bundle.putParcelable("TYPE_KEY", type)
            bundle.putInt("classId", classId)
            bundle.putBoolean("is_wallpaper", isWallpaper)
            fragment.arguments = bundle
            return fragment
        }
    }
}
