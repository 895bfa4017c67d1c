package com.welveno.wallpaper.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentStaticWallpaperBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.ui.viewmodel.StaticWallpaperFragmentViewModel
import com.welveno.wallpaper.util.CommonUtil

/**
 * Page 0 of ClassifyActivity: the static wallpaper categories of StaticWallpaperFragmentViewModel
 * as a three-column grid. A category has no id of its own, so a tap searches wallpapers by its
 * name.
 */
class StaticWallpaperFragment : BaseLazyFragment<StaticWallpaperFragmentViewModel, FragmentStaticWallpaperBinding>() {

    private val adapter = object : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_hot_class) {
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            holder.setImageResource(R.id.iv, item.defaultIcon)
            holder.setText(R.id.tv_name, item.name)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_static_wallpaper

    override fun initView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            CommonUtil.toSearchActivityWithQueryText(requireContext(), adapter.data[position].name, false)
        }
    }

    override fun initDataObserver() {
        viewModel.wallpapers.observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
    }

    override fun lazyLoadData() {
        viewModel.getData()
    }
}
