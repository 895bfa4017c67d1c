/*
 * SpiritRankViewModel requests one page of ranked wallpapers for a class id through
 * RetrofitClient, turns each returned record into a BaseWallpaperModel and publishes the page to
 * wallpaperItems. loadInitialData separately fills mainItems and adItems with fixed local entries.
 * Its three LiveData fields have private setters, so only this view model swaps their lists, and
 * observers always receive a whole new list.
 */
package com.welveno.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.base.data.bean.AdBean
import com.welveno.base.data.bean.MainMultiItemData
import com.welveno.wallpaper.R
import com.welveno.wallpaper.model.BaseWallpaperModel
import kotlinx.coroutines.launch
import unnamed.RetrofitClient
import unnamed.handleResult
import unnamed.map
import unnamed.WallpaperRepository

class SpiritRankViewModel : BaseViewModel<WallpaperRepository>() {

    var mainItems = MutableLiveData<List<MainMultiItemData>>()
        private set
    var adItems = MutableLiveData<List<Any>>()
        private set
    var wallpaperItems = MutableLiveData<List<BaseWallpaperModel>>()
        private set

    /**
     * 加载排行榜数据
     */
    fun loadRanks(id: String, pageNo: Int, pageSize: Int = 30) {
        // viewModelScope cancels the request when the view model is cleared, and its main
        // dispatcher lets the mapping block below assign LiveData.value directly.
        viewModelScope.launch {
            val result = RetrofitClient.request {
                // Every query value is sent as a string; for example loadRanks("7", 2) sends
                // classId=7, pageNo=2 and the default pageSize=30.
                val params = HashMap<String, String>()
                params["classId"] = id
                params["pageNo"] = pageNo.toString()
                params["pageSize"] = pageSize.toString()
                RetrofitClient.getApiService().getRandAllWallpapersByClassId(params)
            }

            val mapped = result.map { model ->
                val list = mutableListOf<BaseWallpaperModel>()
                // Each record yields one model whose numeric id becomes a string and whose
                // fallback icon is the same fixed mipmap for every item.
                for (record in model.records) {
                    //【加载】信息流
                    list.add(
                        BaseWallpaperModel(
                            urls = record.urls,
                            name = record.name,
                            id = record.id.toString(),
                            defaultIcon = R.mipmap.wallpaper_static_beauty
                        )
                    )
                }
                // The new page replaces the previous list instead of being appended, so paging
                // must be merged by the observer.
                wallpaperItems.value = list
            }

            mapped.handleResult()
        }
    }

    /**
     * 初始化主列表数据（排行榜信息流 + 广告位）
     */
    fun loadInitialData() {
        val list = arrayListOf(MainMultiItemData(1), MainMultiItemData(2))
        mainItems.value = list

        // 广告位数据
        val adList = arrayListOf(MainMultiItemData(1), AdBean())
        // The ad list mixes a MainMultiItemData and an AdBean, which is why adItems is typed
        // List<Any>.
        adItems.value = adList
    }
}
