/*
 * Lists the newest wallpapers from getWallpaperNewestList, with no parameters. Rows are built by
 * hotHeadAdapter from each record's url, and loadList passes the response's records to
 * ListPageFragment.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayWallpaper2Binding
import com.welveno.wallpaper.model.WallpaperNewestWNRecord

/**
 * Tab 1 of the vigorous variant: the newest wallpapers (wallpaper/getNewList).
 */
class VigorousWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentDayWallpaper2Binding, WallpaperNewestWNRecord>() {

    /**
     * The image of each row is taken from the record's url.
     */
    override val adapter = hotHeadAdapter<WallpaperNewestWNRecord> { it.url }

    override fun getLayoutId(): Int = R.layout.fragment_day_wallpaper2

    override fun listView(binding: FragmentDayWallpaper2Binding) = binding.recyclerView

    override fun lazyLoadData() = loadList({ getWallpaperNewestList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(type: Int): VigorousWallpaperFragment = VigorousWallpaperFragment().withType(type)
    }
}
