/*
 * Requests random wallpapers, turns each returned record into a VideoItemBean published on
 * listLiveData, then builds an interleaved list on itemsLiveData where each video becomes a type 1
 * entry and every insertInterval-th video is followed by an extra type 2 entry.
 */
package com.welveno.wallpaper.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.model.LiveWallpaperMultilItem
import kotlinx.coroutines.launch
import unnamed.WallpaperRepository
import unnamed.handleResult
import unnamed.map
import unnamed.RetrofitClient

class GuessLikeLiveWallpaperViewModel :
    BaseViewModel<WallpaperRepository>() {

    val listLiveData = MutableLiveData<List<VideoItemBean>>()
    val itemsLiveData = MutableLiveData<List<LiveWallpaperMultilItem>>()

    fun loadGuessLike() {
        viewModelScope.launch {
            RetrofitClient.request {
                // No query parameters are added, so the request carries an empty map.
                val map = HashMap<String, String>()
                RetrofitClient.getApiService().getRandWallpapers(map)
            }.map { data ->
                // 构建 VideoItemBean 列表
                val videoItems = mutableListOf<VideoItemBean>()
                // With no records, both LiveData fields still receive empty lists.
                if (data.records.isNotEmpty()) {
                    data.records.forEach { record ->
                        videoItems.add(
                            VideoItemBean(
                                record.wallpaperClassId.toString(), record.id,
                                record.name, record.url, "", record.collectNum.toString()
                            )
                        )
                    }
                }
                listLiveData.value = videoItems

                // 构建 MultiItemEntity 列表（每 insertInterval 个视频后再插入一个类型 2 的项）
                val items = mutableListOf<LiveWallpaperMultilItem>()
                // Reads back the list assigned just above, so this walks videoItems.
                listLiveData.value?.forEachIndexed { index, videoItem ->
                    items.add(LiveWallpaperMultilItem(videoItem, 1))
                    // With the interval of 6 and 13 videos, type 2 entries follow indices 5 and
                    // 11, giving 15 items, and each repeats the preceding video.
                    if ((index + 1) % insertInterval == 0) {
                        items.add(
                            LiveWallpaperMultilItem(videoItem, 2)
                        )
                    }
                }
                itemsLiveData.value = items
            }.handleResult()
        }
    }

    // 插入类型 2 项的位置间隔
    private var insertInterval = 6
}
