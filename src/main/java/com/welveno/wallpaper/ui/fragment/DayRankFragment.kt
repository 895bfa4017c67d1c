/*
 * Shows the ranked wallpapers' pictures in ListPageFragment's default three-column grid through
 * hotHeadAdapter, loaded once when the page is first shown.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayRankBinding
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabRecord

/**
 * Tab 2 of the day-rank variant: the wallpaper ranking (ranking/wallpaper/getRankingList), best first.
 */
class DayRankFragment : ListPageFragment<BaseViewModel<*>, FragmentDayRankBinding, FreewallpaperDiscoverTabRecord>() {

    override val adapter = hotHeadAdapter<FreewallpaperDiscoverTabRecord> { it.url }

    override fun getLayoutId(): Int = R.layout.fragment_day_rank

    override fun listView(binding: FragmentDayRankBinding) = binding.recyclerView

    override fun lazyLoadData() = loadList({ getRankingList(hashMapOf()) }) { it.records }

    companion object {
        /**
         * The type goes into the arguments under TYPE_KEY via withType; lazyLoadData requests the
         * same ranking whatever it is.
         */
        fun newInstance(type: Int): DayRankFragment = DayRankFragment().withType(type)
    }
}
