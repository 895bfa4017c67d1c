/*
 * Fills ListPageFragment's three-column grid with the newest wallpapers, each cell loading the
 * record's url through hotHeadAdapter.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayWallpaperBinding
import com.welveno.wallpaper.model.WallpaperNewestWNRecord

/**
 * Tab 1 of the day-rank variant and tab 0 of the head-emoji variant: the newest wallpapers (wallpaper/getNewList).
 */
class DayWallpaperFragment : ListPageFragment<BaseViewModel<*>, FragmentDayWallpaperBinding, WallpaperNewestWNRecord>() {

    override val adapter = hotHeadAdapter<WallpaperNewestWNRecord> { it.url }

    override fun getLayoutId(): Int = R.layout.fragment_day_wallpaper

    override fun listView(binding: FragmentDayWallpaperBinding) = binding.recyclerView

    /**
     * The parameter map is empty, so no page number or size is sent; the answer's records replace
     * any shown before.
     */
    override fun lazyLoadData() = loadList({ getWallpaperNewestList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(type: Int): DayWallpaperFragment = DayWallpaperFragment().withType(type)
    }
}
