/*
 * SpiritWallpaperViewModel fetches a page of wallpapers for a numeric class id, maps each record
 * to a VideoItemBean whose fields depend on a type string, and publishes the page to videos.
 * loadTitles publishes a fixed set of title tabs for the same two type strings. Both methods only
 * recognise the two exact literals used in their when branches. Any other type still publishes to
 * both fields, but the lists are empty.
 */
package com.welveno.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.bean.VideoItemBean
import com.welveno.wallpaper.ui.fragment.spiritfragment.adapter.SpiritMainTitleBean
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map
import unnamed.WallpaperRepository

class SpiritWallpaperViewModel : BaseViewModel<WallpaperRepository>() {

    var videos = MutableLiveData<List<VideoItemBean>>()
        private set
    var titles = MutableLiveData<List<SpiritMainTitleBean>>()
        private set

    /**
     * 加载壁纸
     */
    fun loadVideos(classId: Int, pageNo: Int, pageSize: Int = 30, type: String) {
        viewModelScope.launch {
            val result = RetrofitClient.request {
                val params = HashMap<String, String>()
                // The Int class id and the paging numbers are converted to strings because the
                // request takes a String map.
                params["classId"] = classId.toString()
                params["pageNo"] = pageNo.toString()
                params["pageSize"] = pageSize.toString()
                RetrofitClient.getApiService().getWallpapersByClassId(params)
            }

            val mapped = result.map { model ->
                val list = mutableListOf<VideoItemBean>()
                for (records in model.records) {
                    // This when has no else branch, so with an unknown type every record is
                    // skipped and an empty list is still posted.
                    when (type) {
                        "静态壁纸" -> {
                            // For static wallpapers the name and the fifth argument are empty and
                            // urls goes in the fourth position.
                            list.add(VideoItemBean(records.classId.toString(), records.id, "", records.urls, "", records.collectNum.toString()))
                        }
                        "动态壁纸" -> {
                            // For dynamic wallpapers the fourth position holds the cover image,
                            // falling back to "" when it is null, and urls moves to the fifth.
                            val bean = VideoItemBean(
                                records.classId.toString(),
                                records.id,
                                records.name,
                                records.videoCoverImageUrl ?: "",
                                records.urls,
                                records.collectNum.toString(),
                            )
                            list.add(bean)
                        }
                    }
                }
                // Like the rank loader, each call replaces the whole list with the current page
                // only.
                videos.value = list
            }

            mapped.handleResult()
        }
    }

    /**
     * 加载分类标题
     */
    fun loadTitles(type: String) {
        // Each type gets four tabs, each pairing a numeric id with a label; the ids differ between
        // the two types even where labels match, such as "精选" 19 versus 26.
        val titleList = when (type) {
            "静态壁纸" -> arrayListOf(
                SpiritMainTitleBean(19, "精选"),
                SpiritMainTitleBean(21, "风景"),
                SpiritMainTitleBean(15, "二次元"),
                SpiritMainTitleBean(17, "游戏"),
            )
            "动态壁纸" -> arrayListOf<SpiritMainTitleBean>(
                SpiritMainTitleBean(26, "精选"),
                SpiritMainTitleBean(22, "二次元"),
                SpiritMainTitleBean(24, "游戏"),
                SpiritMainTitleBean(23, "影视"),
            )
            else -> ArrayList<SpiritMainTitleBean>()
        }
        titles.value = titleList
    }
}
