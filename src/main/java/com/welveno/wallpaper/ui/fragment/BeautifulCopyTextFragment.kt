/*
 * Gives CopyTextListFragment the beautiful-style layout and its RecyclerView, which is all a style
 * must supply.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentCopyBeautiTxtBinding

/**
 * The copy-text page of TextWallpaperActivity in the beautiful style.
 */
class BeautifulCopyTextFragment : CopyTextListFragment<FragmentCopyBeautiTxtBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_copy_beauti_txt

    override fun listView(binding: FragmentCopyBeautiTxtBinding) = binding.recyclerView

    companion object {
        /**
         * Takes no type, unlike the tab pages' newInstance(type).
         */
        fun newInstance(): BeautifulCopyTextFragment = BeautifulCopyTextFragment()
    }
}
