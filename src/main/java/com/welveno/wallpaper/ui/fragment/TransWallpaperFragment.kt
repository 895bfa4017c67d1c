package com.welveno.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel
import com.welveno.wallpaper.util.CommonUtil

/**
 * Page 1 of ClassifyActivity: the live (trend) wallpaper categories of
 * TrendsWallpaperFragmentViewModel, on the same grid layout as the static page. A tap searches
 * videos by the category's title.
 */
class TransWallpaperFragment : BaseLazyFragment<TrendsWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            holder.setImageResource(R.id.iv, item.imgRes)
            holder.setText(R.id.tv_name, item.title)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper

    override fun initView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.toSearchActivityWithQueryText(requireContext(), adapter.data[position].title, true)
        }
    }

    override fun initDataObserver() {
        viewModel.liveData.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        viewModel.getData()
    }
}
