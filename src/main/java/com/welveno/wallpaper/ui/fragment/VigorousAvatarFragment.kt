package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.adapter.BeautifulHotHeadAdapter
import com.welveno.wallpaper.databinding.FragmentVigorousAvatarBinding
import com.welveno.wallpaper.model.BeautifulHotHeadRecord

/**
 * Tab 2 of the vigorous variant: avatars in random order (v2/wallpaper/getRandListByType, type 3 =
 * avatar as the class lists number it) in the page's main list.
 */
class VigorousAvatarFragment : ListPageFragment<BaseViewModel<*>, FragmentVigorousAvatarBinding, BeautifulHotHeadRecord>() {

    override val adapter = BeautifulHotHeadAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_vigorous_avatar

    override fun listView(binding: FragmentVigorousAvatarBinding) = binding.recyclerView

    override fun lazyLoadData() = loadList({ getRandWallpapersByType(hashMapOf("type" to "3")) }) { it.records }

    companion object {
        fun newInstance(type: Int): VigorousAvatarFragment = VigorousAvatarFragment().withType(type)
    }
}
