/*
 * Builds a fixed list of six wallpaper categories, each backed by a bundled mipmap image, and
 * publishes it to liveData when getData runs. It makes no network or repository call, and every
 * entry has an empty url, isVip set to true and classId "0".
 */
package com.welveno.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel
import kotlinx.coroutines.launch
import unnamed.WallpaperRepository

class TrendsWallpaperFragmentViewModel : BaseViewModel<WallpaperRepository>() {
    val liveData = MutableLiveData<List<BaseWallpaperModel>>()

    fun getData() {
        viewModelScope.launch {
            // All six entries share the same classId, so only the title and imgRes tell them
            // apart.
            val comic = BaseWallpaperModel(
                url = "", title = "动漫",
                imgRes = R.mipmap.wallpaper_comic,
                isVip = true, classId = "0"
            )
            val scenery = BaseWallpaperModel(
                url = "", title = "风景",
                imgRes = R.mipmap.wallpaper_scenery,
                isVip = true, classId = "0"
            )
            val star = BaseWallpaperModel(
                url = "", title = "明星",
                imgRes = R.mipmap.wallpaper_star,
                isVip = true, classId = "0"
            )
            val movies = BaseWallpaperModel(
                url = "", title = "影视",
                imgRes = R.mipmap.wallpaper_movies,
                isVip = true, classId = "0"
            )
            val pet = BaseWallpaperModel(
                url = "", title = "宠物",
                imgRes = R.mipmap.wallpaper_pet,
                isVip = true, classId = "0"
            )
            val automobile = BaseWallpaperModel(
                url = "", title = "汽车",
                imgRes = R.mipmap.wallpaper_automobile,
                isVip = true, classId = "0"
            )
            // Observers receive the entries in this order. Each call to getData posts a new list
            // with the same contents.
            liveData.value = listOf(
                comic,
                scenery,
                star,
                movies,
                pet,
                automobile
            )
        }
    }
}
