/*
 * Shows the random picks in ListPageFragment's default three-column grid, bound by
 * GuessLikeHorizontalAdapter, and loads them once, lazily, with an empty parameter map.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.GuessLikeHorizontalAdapter
import com.welveno.wallpaper.databinding.FragmentInterestWallpaperBinding
import com.welveno.wallpaper.model.GuessLikeRecord

/**
 * Tab 2 of the live-wallpaper variant: wallpapers picked at random for the user (v2/wallpaper/getRandList).
 */
class InterestWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentInterestWallpaperBinding, GuessLikeRecord>() {

    override val adapter = GuessLikeHorizontalAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_interest_wallpaper

    override fun listView(binding: FragmentInterestWallpaperBinding) = binding.recyclerView

    /**
     * Only a successful answer reaches setList, whose records replace the adapter's data.
     */
    override fun lazyLoadData() = loadList({ getRandWallpapers(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(): InterestWallpaperFragment {
            // Sets no arguments, unlike the pages built with withType.
            return InterestWallpaperFragment()
        }
    }
}
