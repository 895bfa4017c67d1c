/*
 * Loads in two steps. lazyLoadData asks the view model for the titles of TYPE. The titles observer
 * then requests page 1 of the first title's videos. The videos observer replaces the grid's rows.
 * Both observers use viewLifecycleOwner, so they stop when the fragment's view is destroyed.
 */
package com.welveno.wallpaper.ui.fragment.spiritfragment.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.databinding.FragmentSpiritMainBinding
import com.welveno.wallpaper.ui.viewmodel.SpiritWallpaperViewModel

/**
 * Tab 0 of the spirit variant: the static wallpapers of the first of the view model's static
 * categories.
 */
class SpiritMainFragment : BaseLazyFragment<SpiritWallpaperViewModel, FragmentSpiritMainBinding>() {

    private val adapter = object : BaseQuickAdapter<VideoItemBean, BaseViewHolder>(R.layout.item_wallpaper_video_layout) {
        override fun convert(holder: BaseViewHolder, item: VideoItemBean) {
            Glide.with(holder.itemView).load(item.coverUrl).into(holder.getView<ImageView>(R.id.item_wallpaper_video))
            holder.setText(R.id.tvLikeCount, item.collectNum)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_spirit_main

    override fun initView() {
        // A grid of three columns.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        // Each new title list starts a new video load. An empty list loads nothing, so the grid
        // keeps whatever it showed before.
        viewModel.titles.observe(viewLifecycleOwner) { titles ->
            titles.firstOrNull()?.let { viewModel.loadVideos(it.id, 1, type = TYPE) }
        }
        // setList replaces all rows, so a second load never appends to the first.
        viewModel.videos.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun lazyLoadData() {
        viewModel.loadTitles(TYPE)
    }

    companion object {
        // The view model's name for the static wallpapers.
        private const val TYPE = "静态壁纸"

        fun newInstance(): SpiritMainFragment {
            return SpiritMainFragment()
        }
    }
}
