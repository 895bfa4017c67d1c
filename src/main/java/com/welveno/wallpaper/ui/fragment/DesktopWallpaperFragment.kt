/*
 * Shows each wallpaper category as one cover in a two-column grid, set by the 2 passed to
 * ListPageFragment in place of its default three. Cells are data-bound from item_classify_desktop,
 * and the list loads once, lazily, with an empty parameter map.
 */
package com.welveno.wallpaper.ui.fragment

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDesktopWallpaperBinding
import com.welveno.wallpaper.databinding.ItemClassifyDesktopBinding
import com.welveno.wallpaper.model.Records

/**
 * Tab 1 of the desktop variant: the wallpaper categories (wallpaper/getClassList), one cover each.
 */
class DesktopWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentDesktopWallpaperBinding, Records>(2) {

    override val adapter = object : BaseQuickAdapter<Records, BaseDataBindingHolder<ItemClassifyDesktopBinding>>(R.layout.item_classify_desktop) {
        override fun convert(holder: BaseDataBindingHolder<ItemClassifyDesktopBinding>, item: Records) {
            // When the holder has no binding, the cell is left unchanged and no image loads.
            val image = holder.dataBinding?.classifyImage ?: return
            // into(image) supersedes any earlier request on the same view, so a reused cell ends
            // with this record's cover.
            Glide.with(image).load(item.url).into(image)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_desktop_wallpaper

    override fun listView(binding: FragmentDesktopWallpaperBinding) = binding.recyclerView

    override fun lazyLoadData() = loadList({ getWallpaperClassList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(type: Int): DesktopWallpaperFragment = DesktopWallpaperFragment().withType(type)
    }
}
