/*
 * Shows hot categories with BeautifulHotClassAdapter. They are loaded through
 * getWallpaperClassTypeByIds with no parameters, and the response's records are handed to
 * ListPageFragment through loadList.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.BeautifulHotClassAdapter
import com.welveno.wallpaper.databinding.FragmentMainAdBinding
import com.welveno.wallpaper.model.BeautifulHotClassRecord

/**
 * Tab 0 of the beautiful variant: the hot categories (v2/wallpaperClass/getTypeByIds), cover and name.
 */
class MainAdFragment : ListPageFragment<BaseViewModel<*>, FragmentMainAdBinding, BeautifulHotClassRecord>() {

    override val adapter = BeautifulHotClassAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_main_ad

    override fun listView(binding: FragmentMainAdBinding) = binding.recyclerView

    override fun lazyLoadData() = loadList({ getWallpaperClassTypeByIds(hashMapOf()) }) { it.records }

    companion object {
        /**
         * The tab index is attached by withType, and the fragment that call returns is the one
         * used.
         */
        fun newInstance(type: Int): MainAdFragment = MainAdFragment().withType(type)
    }
}
