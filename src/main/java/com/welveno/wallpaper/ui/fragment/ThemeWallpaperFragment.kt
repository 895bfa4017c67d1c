package com.welveno.wallpaper.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentCommonTabViewpageBinding
import com.welveno.wallpaper.model.PreviewImageModel
import com.welveno.wallpaper.model.ThemeListRecords
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.welveno.wallpaper.ui.viewmodel.ThemeWallpaperViewModel
import com.welveno.wallpaper.util.CommonUtil

/**
 * One tab of CommonTabViewPageActivity when its title names wallpapers: the theme wallpapers of
 * one class (ThemeWallpaperViewModel), paged by pull-to-refresh and load-more. Each tile shows
 * the first picture of its theme; a tap previews all pictures of that theme.
 */
class ThemeWallpaperFragment : BaseLazyFragment<ThemeWallpaperViewModel, FragmentCommonTabViewpageBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    private var classId = 0

    /**
     * The view model publishes one page at a time; this tells the observer whether to replace the
     * list (refresh) or append to it (load-more).
     */
    private var loadingMore = false

    private val adapter = object : BaseQuickAdapter<ThemeListRecords?, BaseViewHolder>(R.layout.item_base_wallpaper) {
        override fun convert(holder: BaseViewHolder, item: ThemeListRecords?) {
            val imageView = holder.getView<ImageView>(R.id.iv_video_cover)
            Glide.with(imageView)
                .applyDefaultRequestOptions(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_image_loding).error(R.mipmap.ic_image_loding)
                )
                .load(item?.urlList?.firstOrNull())
                .into(imageView)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_common_tab_viewpage

    override fun initView() {
        classId = arguments?.getInt("classId") ?: 0
        dataBinding.fragmentVideoRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        dataBinding.fragmentVideoRecycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] ?: return@setOnItemClickListener
            val previewList = ArrayList<PreviewImageModel>()
            item.urlList.forEach {
                previewList.add(PreviewImageModel(item.id, 2, it))
            }
            CommonUtil.toImageViewPreviewActivity(requireActivity(), previewList, true, 0, 2, false)
        }
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)
    }

    override fun initDataObserver() {
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            if (loadingMore) {
                adapter.addData(it)
                dataBinding.refreshLayout.finishLoadMore()
            } else {
                adapter.setList(it)
                dataBinding.emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                dataBinding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun lazyLoadData() {
        dataBinding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadingMore = false
        viewModel.onRefresh(classId)
        // A failed request publishes nothing, so the header is closed after 2 s at the latest.
        refreshLayout.finishRefresh(2000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingMore = true
        viewModel.loadMore(classId)
        refreshLayout.finishLoadMore(2000)
    }

    companion object {
        /**
         * Keys as in CommonTabViewPageFragment; classId selects the theme class to list.
         */
        fun newInstance(type: CommonTabVPEnum, classId: Int): ThemeWallpaperFragment {
            val fragment = ThemeWallpaperFragment()
            val bundle = Bundle()
            bundle.putParcelable("TYPE_KEY", type)
            bundle.putInt("classId", classId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
