/*
 * Supplies the day-style layout and its RecyclerView to CopyTextListFragment, which loads the
 * first page of texts and binds each name as a row.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentDayCopyTextBinding

/**
 * The copy-text page of TextWallpaperActivity in the day style.
 */
class DayCopyTextFragment : CopyTextListFragment<FragmentDayCopyTextBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_day_copy_text

    override fun listView(binding: FragmentDayCopyTextBinding) = binding.recyclerView

    companion object {
        fun newInstance(): DayCopyTextFragment = DayCopyTextFragment()
    }
}
