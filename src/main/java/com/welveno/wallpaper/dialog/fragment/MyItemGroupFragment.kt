/*
 * Pages through the user's collected picture groups inside a pull-to-refresh layout. lazyLoadData
 * starts an automatic refresh. onRefresh and onLoadMore then set page and call fetchData, whose
 * callback either replaces items (page 1) or appends to them. The page number, the items list and
 * the adapter are shared by these callbacks, so page must be set before fetchData reads it.
 */
package com.welveno.wallpaper.dialog.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welveno.base.base.BaseLazyFragment
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.WallpaperTypeAdapter
import com.welveno.wallpaper.databinding.FragmentWallpaperVideoBinding
import com.welveno.wallpaper.db.BaseDbBean
import com.welveno.wallpaper.util.CommonUtil
import unnamed.CollectHelper
import unnamed.NetworkHelper
import unnamed.UserStatus

/**
 * The "组图" page of the user's favourites (MyHistoryFragment type 7, MineContainerActivity type
 * 7): the collected picture groups, paged, as a two-column grid of group covers. A tap opens the
 * group preview.
 */
class MyItemGroupFragment : BaseLazyFragment<BaseViewModel<*>, FragmentWallpaperVideoBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * The next page to request: 1 after a refresh, raised by one for each load-more.
     */
    private var page: Int = 1

    private val items: ArrayList<BaseDbBean> = ArrayList()
    private val adapter = WallpaperTypeAdapter(items, false)

    companion object {
        // The same keys as MyItemHistoryFragment. Every group page lists the same collection, so
        // the page reads neither.
        fun newInstance(className: String, type: Int): MyItemGroupFragment {
            val fragment = MyItemGroupFragment()
            val bundle = Bundle()
            bundle.putString("className_key", className)
            bundle.putInt("type_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallpaper_video

    override fun initView() {
        dataBinding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.recycler.adapter = adapter
        // The clicked position indexes items directly, so items must keep the order the grid
        // shows.
        adapter.setOnItemClickListener { _, _, position ->
            val item = items[position]
            CommonUtil.toGroupsImageViewPreviewActivity(requireActivity(), item.name, item.id)
        }
        // Load-more is on from the start; each onLoadMore advances page by one, e.g. from 1 to 2,
        // before fetching.
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {
        // autoRefresh goes through the OnRefreshListener set in initView, so the first load takes
        // the same path as a pull-down: page 1, with the list replaced.
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        fetchData(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        fetchData(refreshLayout)
    }

    private fun fetchData(refreshLayout: RefreshLayout) {
        // Groups are collect type 3, or 4 in mode 10 (as in MyItemHistoryFragment).
        val collectType = if (UserStatus.isMode10()) 4 else 3
        // Copied before the request so the callback branches on the page this request asked for,
        // even if page has moved on by the time the answer arrives.
        val requestedPage = page
        CollectHelper.getCollectList(collectType, requestedPage.toString()) { list ->
            if (requestedPage == 1) {
                // A first page replaces everything loaded before; e.g. after pages 1 to 3, a
                // refresh leaves only the new first page.
                items.clear()
                for (bean in list) {
                    items.add(BaseDbBean().setDataType(bean))
                }
                adapter.notifyDataSetChanged()
                // The empty view is judged only after a first page; a later page that comes back
                // empty just adds nothing.
                nullDataView(items.isEmpty())
                // Each branch ends its own indicator: finishRefresh for page 1, finishLoadMore for
                // later pages.
                refreshLayout.finishRefresh()
            } else {
                for (bean in list) {
                    items.add(BaseDbBean().setDataType(bean))
                }
                adapter.notifyDataSetChanged()
                refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * An empty list shows the no-data image, or the network-error one when offline.
     */
    private fun nullDataView(isDataEmpty: Boolean) {
        val nullDataView = dataBinding.nullDataView
        if (!isDataEmpty) {
            nullDataView.visibility = View.GONE
            return
        }
        nullDataView.visibility = View.VISIBLE
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.ic_null_data)
            nullDataView.findViewById<TextView>(R.id.tv_null_data).text = nullDataView.context.getText(R.string.null_data_txt)
        } else {
            nullDataView.findViewById<ImageView>(R.id.null_data_image).setImageResource(R.mipmap.icon_error_network)
            nullDataView.findViewById<TextView>(R.id.tv_null_data).text = nullDataView.context.getText(R.string.null_data_network)
        }
    }
}
