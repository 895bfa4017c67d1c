/*
 * Loads the category tabs for the meme and avatar pages and publishes them as a list of id/name
 * pairs. The single entry point, loadList, runs in the ViewModel's coroutine scope. It picks one
 * of four API calls from the tab type and the AppConfig mode flags, then maps the response records
 * into BaseWallpaperListModel items on listData. Server-side failures and thrown exceptions only
 * show a toast and leave the previous list untouched.
 */
package com.welveno.wallpaper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.model.BaseWallpaperListModel
import com.welveno.wallpaper.model.MRecord
import com.welveno.wallpaper.model.MemeClassModel
import com.welveno.wallpaper.model.WallRecords
import com.welveno.wallpaper.model.WallpaperBeautifulListModel
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppConfig
import unnamed.AppInfoProvider
import unnamed.CommonTabRepository
import unnamed.RetrofitClient

class CommonTabViewPageActivityViewModel : BaseViewModel<CommonTabRepository>(), KoinComponent {
    /**
     * Supplies appClientId, which is sent as the appClient parameter in the parameterised
     * requests.
     */
    private val service by inject<AppInfoProvider>()
    private val listData = MutableLiveData<MutableList<BaseWallpaperListModel>>()
    /**
     * Returns the same MutableLiveData instance as listData, so observers see every value assigned
     * in loadList.
     */
    val listLiveData get() = listData


    /**
     *
     *@Description: 根据传入的类型发起相应的网络请求，并处理返回结果。
     *如果请求成功，则将数据解析为列表并更新到 listLiveData；如果服务端返回失败，则提示返回的信息。
     *如果网络请求发生异常，则提示请求失败。
     *@param type 类型参数，用于区分不同的网络请求类型
     *@param dataIndex 分类 id，按分类 id 请求头像分类时使用
     *@return: Unit 返回类型为 Unit，表示函数不返回任何结果
     *
     **/
    fun loadList(type: CommonTabVPEnum, dataIndex: Int) {
        // Because the coroutine runs in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Any exception thrown by the request is turned into the onFailure branch instead of
            // crashing the coroutine.
            runCatching {
                when (type) {
                    CommonTabVPEnum.BIAOQINGBAO -> {
                        // Type-class mode asks for classes of type 5, newest first; otherwise the
                        // dedicated meme class list is called with no parameters.
                        if (AppConfig.isTypeClassMode()) {
                            val params = hashMapOf(
                                "appClient" to service.appClientId,
                                "type" to 5.toString(),
                                "sortType" to "desc"
                            )
                            RetrofitClient.getApiService().getWallpaperClassesByType(params)
                        } else {
                            val params = hashMapOf<String, String>()
                            RetrofitClient.getApiService().getMemeClassList(params)
                        }

                    }

                    CommonTabVPEnum.TOUXIANG -> {
                        // Class-id mode is checked before type-class mode, so it wins when both
                        // are on; for example, dataIndex 12 is sent as classId "12".
                        if (AppConfig.isClassIdMode()) {
                            val params = hashMapOf(
                                "appClient" to service.appClientId,
                                "classId" to dataIndex.toString(),
                            )
                            RetrofitClient.getApiService().getWallpaperClassesByParentIdV2(HashMap(params))
                        } else {
                            if (AppConfig.isTypeClassMode()) {
                                // Same request as the meme tab, but with type 3.
                                val params = hashMapOf(
                                    "appClient" to service.appClientId,
                                    "type" to 3.toString(),
                                    "sortType" to "desc"
                                )
                                RetrofitClient.getApiService().getWallpaperClassesByType(params)
                            } else {
                                val params = hashMapOf<String, String>()
                                RetrofitClient.getApiService().getAvatarClassList(params)
                            }

                        }
                    }

                }
            }.onSuccess {
                // The status code is compared as the string "200", not as a number.
                if (it.code == "200") {
                    val dataList = arrayListOf<BaseWallpaperListModel>()
                    // This repeats the request-side choice: only the avatar tab in class-id mode
                    // returns WallpaperBeautifulListModel. Every other combination, including the
                    // meme tab in class-id mode, is read as MemeClassModel.
                    if (AppConfig.isClassIdMode() && type != CommonTabVPEnum.BIAOQINGBAO) {
                        for (records: WallRecords in (it.data as WallpaperBeautifulListModel).records) {
                            dataList.add(BaseWallpaperListModel(records.id.toString(), records.name))
                        }
                    } else {
                        for (mRecord: MRecord in (it.data as MemeClassModel).records) {
                            dataList.add(BaseWallpaperListModel(mRecord.id.toString(), mRecord.name))
                        }
                    }
                    // Replaces the whole list; an empty records array still publishes an empty
                    // list.
                    listData.value = dataList
                } else {
                    // A null msg prints as the text "null".
                    ToastUtils.showShort(it.msg.toString())
                }
            }.onFailure {
                ToastUtils.showShort("网络请求失败，请重试")
            }
        }
    }
}
