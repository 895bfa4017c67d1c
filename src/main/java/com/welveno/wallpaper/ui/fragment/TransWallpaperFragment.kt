package com.welveno.wallpaper.ui.fragment

import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.ui.viewmodel.TrendsWallpaperFragmentViewModel

/**
 * Page 1 of ClassifyActivity: the live (trend) wallpaper categories of
 * TrendsWallpaperFragmentViewModel, on the same grid layout as the static page. A tap searches
 * videos by the category's title.
 */
class TransWallpaperFragment : ClassifyCategoryFragment<TrendsWallpaperFragmentViewModel>(searchVideos = true) {

    override val categories get() = viewModel.liveData

    override fun icon(item: BaseWallpaperModel) = item.imgRes

    override fun label(item: BaseWallpaperModel) = item.title

    override fun lazyLoadData() {
        viewModel.getData()
    }
}
