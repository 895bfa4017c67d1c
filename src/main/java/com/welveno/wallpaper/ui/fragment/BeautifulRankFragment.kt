/*
 * Fills ListPageFragment's default three-column grid with the ranked pictures through
 * hotHeadAdapter, each cell loading the record's url; the load runs lazily, once the page is first
 * shown.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentBeautifulRankBinding
import com.welveno.wallpaper.model.FreewallpaperDiscoverTabRecord

/**
 * Tab 2 of the beautiful variant: the wallpaper ranking (ranking/wallpaper/getRankingList), best first.
 */
class BeautifulRankFragment : ListPageFragment<BaseViewModel<*>, FragmentBeautifulRankBinding, FreewallpaperDiscoverTabRecord>() {

    override val adapter = hotHeadAdapter<FreewallpaperDiscoverTabRecord> { it.url }

    override fun getLayoutId(): Int = R.layout.fragment_beautiful_rank

    override fun listView(binding: FragmentBeautifulRankBinding) = binding.recyclerView

    /**
     * Sends no parameters, and setList replaces the adapter's data with the answer's records, so a
     * second call replaces rather than appends.
     */
    override fun lazyLoadData() = loadList({ getRankingList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(type: Int): BeautifulRankFragment = BeautifulRankFragment().withType(type)
    }
}
