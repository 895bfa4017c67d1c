/*
 * StaticWallpaperFragmentViewModel builds a fixed, locally defined list of static wallpaper
 * category tiles and publishes it to wallpapers. No network call is made. Each tile has empty
 * urls, id "0", a text label and a bundled mipmap icon, so the label and icon are what tell tiles
 * apart. The list keeps the order of the add calls. Two of the tiles depend on UserStatus checks
 * made at the moment getData runs, so calling it again after the user's status changes rebuilds a
 * list that can differ.
 */
package com.welveno.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel
import kotlinx.coroutines.launch
import unnamed.UserStatus
import unnamed.WallpaperRepository

class StaticWallpaperFragmentViewModel: BaseViewModel<WallpaperRepository>() {

    /**
     * Unlike the other view models this LiveData is a public val without a private setter, and its
     * value is a full replacement list on each getData call.
     */
    val wallpapers = MutableLiveData<List<BaseWallpaperModel>>()

    fun getData() {
        // Nothing here suspends, so the coroutine simply builds the list and assigns it on the
        // main dispatcher.
        viewModelScope.launch {
            val list = mutableListOf<BaseWallpaperModel>()
            list.add(
                BaseWallpaperModel(
                    urls = "", name = "动漫", id = "0", defaultIcon = R.mipmap.wallpaper_static_comic
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "可爱", id = "0", defaultIcon = R.mipmap.wallpaper_static_lovely
                )
            )

            // "美女" is added only when the user is neither a visitor nor VIP; a VIP therefore loses
            // this third slot, and "游戏" moves up to third place.
            if (!UserStatus.isVisitor() && !UserStatus.isVip()) list.add(
                BaseWallpaperModel(
                    urls = "", name = "美女", id = "0", defaultIcon = R.mipmap.wallpaper_static_beauty
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "游戏", id = "0", defaultIcon = R.mipmap.wallpaper_static_game
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "风景", id = "0", defaultIcon = R.mipmap.wallpaper_static_scenery
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "明星", id = "0", defaultIcon = R.mipmap.wallpaper_static_star
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "电影", id = "0", defaultIcon = R.mipmap.wallpaper_static_movies
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "情侣", id = "0", defaultIcon = R.mipmap.wallpaper_static_lovers
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "潮图", id = "0", defaultIcon = R.mipmap.wallpaper_static_tidachart
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "古风", id = "0", defaultIcon = R.mipmap.wallpaper_static_gufeng
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "汽车体育", id = "0", defaultIcon = R.mipmap.wallpaper_static_automobile
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "宠物", id = "0", defaultIcon = R.mipmap.wallpaper_static_pet
                )
            )

            // "logo" is skipped for minors. There are sixteen unconditional tiles, so the list
            // holds 16 to 18 entries; for example, a non-visitor, non-VIP adult gets all 18, and a
            // VIP minor gets 16.
            if (!UserStatus.isMinor()) {
                list.add(
                    BaseWallpaperModel(
                        urls = "", name = "logo", id = "0", defaultIcon = R.mipmap.wallpaper_static_logo
                    )
                )
            }

            list.add(
                BaseWallpaperModel(
                    urls = "",
                    name = "非主流",
                    id = "0",
                    defaultIcon = R.mipmap.wallpaper_static_fashionstyle
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "搞笑", id = "0", defaultIcon = R.mipmap.wallpaper_static_funny
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "",
                    name = "节日",
                    id = "0",
                    defaultIcon = R.mipmap.wallpaper_static_festivel
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "", name = "生活", id = "0", defaultIcon = R.mipmap.wallpaper_static_life
                )
            )

            list.add(
                BaseWallpaperModel(
                    urls = "",
                    name = "植物",
                    id = "0",
                    defaultIcon = R.mipmap.wallpaper_static_plants
                )
            )
            // The whole list is published at once, so observers never see a partially built
            // category set.
            wallpapers.value = list
        }
    }
}
