/*
 * Shows a three-column grid of images from SpiritRankViewModel's wallpaperItems. One fixed request
 * for class "19", page 1, is made in lazyLoadData, and the observer replaces the grid with each
 * list it publishes. There is no paging or refresh here.
 */
package com.welveno.wallpaper.ui.fragment.spiritfragment.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseLazyFragment
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentSpiritRankBinding
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.ui.viewmodel.SpiritRankViewModel

/**
 * Tab 2 of the spirit variant: the ranking of the view model, first page, for class 19 (the first
 * static category of SpiritWallpaperViewModel).
 */
class SpiritRankFragment : BaseLazyFragment<SpiritRankViewModel, FragmentSpiritRankBinding>() {

    /**
     * Rows only load item.url into the view with id iv; no text is bound.
     */
    private val adapter = object : BaseQuickAdapter<BaseWallpaperModel, BaseViewHolder>(R.layout.item_hot_head) {
        override fun convert(holder: BaseViewHolder, item: BaseWallpaperModel) {
            Glide.with(holder.itemView).load(item.url).into(holder.getView<ImageView>(R.id.iv))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_spirit_rank

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        // Every list the view model publishes replaces the grid's rows through setList.
        viewModel.wallpaperItems.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun lazyLoadData() {
        // The class and the page are fixed, so this tab never shows a second page or another
        // class.
        viewModel.loadRanks("19", 1)
    }

    companion object {
        fun newInstance(): SpiritRankFragment {
            return SpiritRankFragment()
        }
    }
}
