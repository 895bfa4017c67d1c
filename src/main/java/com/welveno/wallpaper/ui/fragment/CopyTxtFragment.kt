/*
 * Supplies the default-style layout and its RecyclerView to CopyTextListFragment, which loads and
 * binds the copy texts.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentCopyTxtBinding

/**
 * The copy-text page of TextWallpaperActivity in the default style.
 */
class CopyTxtFragment : CopyTextListFragment<FragmentCopyTxtBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_copy_txt

    override fun listView(binding: FragmentCopyTxtBinding) = binding.recyclerView

    companion object {
        fun newInstance(): CopyTxtFragment = CopyTxtFragment()
    }
}
