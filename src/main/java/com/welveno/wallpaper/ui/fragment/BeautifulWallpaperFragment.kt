/*
 * Shows the all-category wallpapers in ListPageFragment's three-column grid, with cells bound by
 * beautifulHotWallpaperAdapter; the request goes out from lazyLoadData with an empty parameter
 * map.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.beautifulHotWallpaperAdapter
import com.welveno.wallpaper.databinding.FragmentBeautifulWrapperBinding
import com.welveno.wallpaper.model.BeautifulDayWrapperRecord

/**
 * Tab 1 of the beautiful variant: wallpapers of all categories in random order
 * (v2/wallpaper/getRandListByClassAll).
 */
class BeautifulWallpaperFragment :
    ListPageFragment<BaseViewModel<*>, FragmentBeautifulWrapperBinding, BeautifulDayWrapperRecord>() {

    override val adapter = beautifulHotWallpaperAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_beautiful_wrapper

    override fun listView(binding: FragmentBeautifulWrapperBinding) = binding.recyclerView

    /**
     * setList replaces whatever the list showed before with the answer's records rather than
     * adding to it.
     */
    override fun lazyLoadData() = loadList({ getRandWallpapersByClassAll(hashMapOf()) }) { it.records }

    companion object {
        /**
         * withType stores type in the arguments under TYPE_KEY.
         */
        fun newInstance(type: Int): BeautifulWallpaperFragment = BeautifulWallpaperFragment().withType(type)
    }
}
