/*
 * Shows the live-wallpaper categories in a three-column grid with each name over its picture; the
 * first lazy load and any later refresh call run the same request.
 */
package com.welveno.wallpaper.ui.fragment

import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.bean.VideoTypeItemBean
import com.welveno.wallpaper.databinding.FragmentClassifyLiveWallpaperBinding

/**
 * Tab 1 of the live-classify variant: the live-wallpaper categories (video/getClassList).
 */
class ClassifyLiveWallpaperFragment :
    ListPageFragment<BaseViewModel<*>, FragmentClassifyLiveWallpaperBinding, VideoTypeItemBean>() {

    override val adapter = hotClassAdapter<VideoTypeItemBean>({ it.name }, { it.url })

    override fun getLayoutId(): Int = R.layout.fragment_classify_live_wallpaper

    override fun listView(binding: FragmentClassifyLiveWallpaperBinding) = binding.recyclerView

    override fun lazyLoadData() {
        refresh()
    }

    /**
     * Loads the categories again.
     */
    fun refresh() {
        // Each call launches its own request with an empty map and on success replaces the whole
        // list, so repeated refreshes do not stack duplicates.
        loadList({ getVideoClassList(hashMapOf<String, Int?>()) }) { it.records }
    }

    companion object {
        fun newInstance(): ClassifyLiveWallpaperFragment {
            return ClassifyLiveWallpaperFragment()
        }
    }
}
