package com.welveno.wallpaper.ui.fragment

import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.ui.viewmodel.StaticWallpaperFragmentViewModel

/**
 * Page 0 of ClassifyActivity: the static wallpaper categories of StaticWallpaperFragmentViewModel.
 * A tap searches wallpapers by the category's name.
 */
class StaticWallpaperFragment : ClassifyCategoryFragment<StaticWallpaperFragmentViewModel>(searchVideos = false) {

    override val categories get() = viewModel.wallpapers

    override fun icon(item: BaseWallpaperModel) = item.defaultIcon

    override fun label(item: BaseWallpaperModel) = item.name

    override fun lazyLoadData() {
        viewModel.getData()
    }
}
