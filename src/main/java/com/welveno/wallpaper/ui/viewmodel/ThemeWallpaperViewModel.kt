/*
 * Fetches theme wallpapers for one category, one page at a time, and publishes each fetched page
 * to listLiveData. onRefresh resets the page counter to 1 before requesting, and loadMore requests
 * whatever page the counter holds. Only a response with code "200" advances the counter, so a
 * failed or rejected request repeats the same page next time. Each published list holds just that
 * page's items; earlier pages are not kept here.
 */
package com.welveno.wallpaper.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.model.ThemeListRecords
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.AppConfig
import org.koin.core.component.KoinComponent
import unnamed.RetrofitClient
import unnamed.WallpaperRepository
import org.koin.core.component.inject

class ThemeWallpaperViewModel : BaseViewModel<WallpaperRepository>(), KoinComponent {
    private val appConfig: AppConfig by inject()
    val listLiveData = MutableLiveData<List<ThemeListRecords?>>()
    private val pageSize = 20
    private var pageNo = 1

    // The request always uses the current pageNo field; page is not read.
    private fun getData(page: Int, classId: Int) {
        viewModelScope.launch {
            runCatching {
                val params = HashMap<String, String>()
                params["classId"] = classId.toString()
                params["pageNo"] = pageNo.toString()
                params["pageSize"] = pageSize.toString()
                params["appClient"] = appConfig.appClient
                RetrofitClient.getApiService()
                    .getThemeWallpapersByClassId(params)
            }.onSuccess {
                if (it.code == "200") {
                    // Advances only after a successful reply; e.g. after a refresh pageNo is 1, a
                    // good response makes it 2, and the next loadMore asks for page 2.
                    pageNo += 1
                    val data = ArrayList<ThemeListRecords>()
                    val themeModel = it.data

                    if (themeModel.records.isNotEmpty()) {
                        for (item in themeModel.records) {
                            // Null records and records with null or empty urls are dropped, so a
                            // page can publish fewer than pageSize items, or an empty list.
                            if (item != null && !TextUtils.isEmpty(item.urls)) {
                                data.add(
                                    ThemeListRecords(
                                        id = item.id,
                                        urlList = item.urlList
                                    )
                                )
                            }
                        }
                    }
                    // Assigning value directly works because viewModelScope runs on the main
                    // dispatcher by default.
                    listLiveData.value = data
                } else {
                    ToastUtils.showShort("${it.msg}")
                }
            }.onFailure {
                // Any exception thrown while building params or during the call lands here with a
                // fixed message, and pageNo stays unchanged.
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }

    fun loadMore(classId: Int) {
        getData(pageNo, classId)
    }

    fun onRefresh(classId: Int) {
        pageNo = 1
        getData(1, classId)
    }
}
