/*
 * Lists wallpaper categories from getWallpaperClassList, showing each one's name and url image
 * through hotClassAdapter. The list is filled by ListPageFragment's loadList from the response's
 * records.
 */
package com.welveno.wallpaper.ui.fragment.spiritfragment.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.databinding.FragmentSpiritClassifyBinding
import com.welveno.wallpaper.model.Records
import com.welveno.wallpaper.ui.fragment.ListPageFragment
import com.welveno.wallpaper.ui.fragment.hotClassAdapter

/**
 * Tab 1 of the spirit variant: the wallpaper categories (wallpaper/getClassList), cover and name.
 */
class SpiritClassifyFragment : ListPageFragment<BaseViewModel<*>, FragmentSpiritClassifyBinding, Records>() {

    /**
     * hotClassAdapter takes the label function first and the image URL function second.
     */
    override val adapter = hotClassAdapter<Records>({ it.name }, { it.url })

    override fun getLayoutId(): Int = R.layout.fragment_spirit_classify

    override fun listView(binding: FragmentSpiritClassifyBinding) = binding.recyclerView

    /**
     * The request has no parameters, so every call asks for the same list.
     */
    override fun lazyLoadData() = loadList({ getWallpaperClassList(hashMapOf()) }) { it.records }

    companion object {
        fun newInstance(): SpiritClassifyFragment {
            return SpiritClassifyFragment()
        }
    }
}
