/*
 * Loads paged image lists for the two tabs of CommonTabVPEnum and turns each response into a flat
 * list of BaseWallpaperModel. The backend endpoint is chosen from the tab, the isWallpaperList
 * flag and the user's VIP and sign-in state. refreshPage and loadNextPage both go through
 * launchRequest, which runs the call in viewModelScope, drops responses that a newer request has
 * overtaken, and on a "200" response advances pageNo and publishes to listLiveData. A first page
 * replaces the list and later pages are appended, except where the random-by-class endpoint is
 * used, which replaces it every time. Error codes and exceptions go to stateLiveData, with a
 * toast.
 */
package com.welveno.wallpaper.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welveno.base.base.BaseViewModel
import com.welveno.wallpaper.model.AvartsModel
import com.welveno.wallpaper.model.BaseWallpaperModel
import com.welveno.wallpaper.model.BeautifulHotHeadModel
import com.welveno.wallpaper.model.MemeModel
import com.welveno.wallpaper.model.WallpaperListDataModel
import com.welveno.wallpaper.model.WallpaperListModel
import com.welveno.wallpaper.ui.activity.CommonTabVPEnum
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppInfoProvider
import unnamed.CommonTabRepository
import unnamed.RetrofitClient
import unnamed.UserStatus

/**
 * Implements KoinComponent so the inject() delegate below can resolve AppInfoProvider from the
 * global Koin container; the lookup happens lazily, on first access of service.
 */
class CommonTabViewPageFragmentViewModel :
    BaseViewModel<
        CommonTabRepository,
        >(), KoinComponent {
    /**
     * Only its appClientId is read, and it is sent as "appClient" only to getWallpaperList and
     * getWallpapersByClassId.
     */
    private val service: AppInfoProvider by inject()
    /**
     * The list the fragment shows. Appending mutates the same list instance and then assigns it
     * back, which is what makes observers fire again.
     */
    val listLiveData = MutableLiveData<MutableList<BaseWallpaperModel>>()
    /**
     * Holds either a response code (on a non-"200" reply) or the Throwable (on an exception), so
     * observers must tell the two apart by type.
     */
    private val stateLiveData = MutableLiveData<Any>()
    /**
     * Sent on every request, so each page asks for at most 20 records.
     */
    private val pageSize = 20
    /**
     * The page the next loadNextPage asks for. It starts at 1, is reset to 1 by refreshPage, and
     * goes up by one only after an accepted "200" response, so a failed page is asked for again.
     */
    private var pageNo = 1

    /**
     * Counts the requests made. Only the latest request's response is used, so a load-more that
     * a refresh (or another load-more) overtakes neither adds its page nor moves the counter.
     */
    private var requests = 0

    /**
     * Exposes the mutable holder itself, so callers can also write to it.
     */
    fun getStateLiveData(): MutableLiveData<Any> {
        return stateLiveData
    }

    /**
     * Builds the query, picks the endpoint, runs it in a coroutine and maps the reply into
     * listLiveData. The pageNo parameter shadows the field, so inside this method pageNo is the
     * page this request asked for. The field is only changed through the explicit this@ reference.
     */
    private fun launchRequest(
        pageNo: Int,
        type: CommonTabVPEnum,
        classId: Int,
        isWallpaperList: Boolean
    ) {
        // Takes a ticket before launching. Example: a load-more takes ticket 3 and a refresh then
        // takes ticket 4; when reply 3 arrives, 3 != 4 and it is ignored.
        val request = ++requests
        // viewModelScope is cancelled when the ViewModel is cleared and runs on the main
        // dispatcher, so the LiveData assignments below can use value rather than postValue.
        viewModelScope.launch {
            // Read once, so the response below is read as the model this request asked for even
            // if the user signs in or out while it is on its way.
            val isVip = UserStatus.isVip()
            val isLoggedIn = UserStatus.isLoggedIn()
            // Common to every endpoint. Example: classId 5 on page 2 gives
            // {"classId":"5","pageNo":"2","pageSize":"20"}.
            val params = HashMap<String, String>()
            params["classId"] = classId.toString()
            params["pageNo"] = pageNo.toString()
            params["pageSize"] = pageSize.toString()
            // Any exception thrown while making the call becomes a failure result, handled by
            // onFailure below, instead of reaching the coroutine.
            val result = kotlin.runCatching {
                // The endpoint chosen here must match the model the success branch casts it.data
                // to, because both use the same type, isWallpaperList, isVip and isLoggedIn
                // values.
                when (type) {
                    CommonTabVPEnum.BIAOQINGBAO -> {
                        if (isVip) {
                            RetrofitClient.getApiService().getRandAllWallpapersByClassId(params)
                        } else {
                            RetrofitClient.getApiService().getMemeList(params)
                        }
                    }

                    CommonTabVPEnum.TOUXIANG -> {
                        if (isWallpaperList) {
                            params["appClient"] = service.appClientId
                            RetrofitClient.getApiService().getWallpaperList(params)
                        } else {
                            // Sign-in is checked before VIP, so a signed-in VIP gets
                            // getWallpapersByClassId here. In the BIAOQINGBAO branch, by contrast,
                            // VIP alone decides.
                            if (isLoggedIn) {
                                params["appClient"] = service.appClientId
                                RetrofitClient.getApiService().getWallpapersByClassId(params)
                            } else if (isVip) {
                                //vip用户
                                RetrofitClient.getApiService().getRandAllWallpapersByClassId(params)
                            } else {
                                RetrofitClient.getApiService().getAvatarList(params)
                            }
                        }
                    }
                }
            }
            //根据返回结果分别处理
            result.onSuccess {
                // Responses from overtaken requests are dropped before pageNo or the list is
                // touched.
                if (request != requests) return@onSuccess
                // The code is compared as the string "200", not as a number.
                if (it.code == "200") {
                    // Advanced for every accepted "200" reply, including those from the random
                    // endpoint that replace the list.
                    this@CommonTabViewPageFragmentViewModel.pageNo++
                    //接口请求数据成功
                    when (type) {
                        CommonTabVPEnum.BIAOQINGBAO -> {
                            if (!isVip) {
                                //非vip用戶
                                val model: MemeModel = it.data as MemeModel
                                val records = model.records
                                val dataSources = ArrayList<BaseWallpaperModel>()
                                // This pageNo is the requested page, not the field already
                                // incremented above. So page 1 replaces the list, even with an
                                // empty one, and any other page appends.
                                if (pageNo == 1) {
                                    if (!records.isNullOrEmpty()) {
                                        records.forEach { memeRecord ->
                                            memeRecord?.let { record ->
                                                if (!TextUtils.isEmpty(record.url)) {
                                                    dataSources.add(
                                                        BaseWallpaperModel(
                                                            imgUrl = record.url,
                                                            id = record.id.toString()
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                    listLiveData.value = dataSources
                                } else {
                                    records.forEach { imageDataRecord ->
                                        imageDataRecord?.let { record ->
                                            if (!TextUtils.isEmpty(record.url)) {
                                                dataSources.add(
                                                    BaseWallpaperModel(
                                                        imgUrl = record.url,
                                                        id = record.id.toString()
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    // If no list has been published yet, value is null and this
                                    // page is not shown, although pageNo has already moved on.
                                    listLiveData.value?.apply {
                                        addAll(dataSources)
                                        listLiveData.value = this
                                    }
                                }
                            } else {
                                //vip用户
                                val model = it.data as BeautifulHotHeadModel
                                val records = model.records
                                val dataSources = ArrayList<BaseWallpaperModel>()
                                if (!records.isNullOrEmpty()) {
                                    records.forEach { beautifulHotHeadRecord ->
                                        beautifulHotHeadRecord?.let { record ->
                                            if (!TextUtils.isEmpty(record.urls)) {
                                                dataSources.add(
                                                    BaseWallpaperModel(
                                                        imgUrl = record.urls,
                                                        id = record.id.toString()
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                                listLiveData.value = dataSources
                            }
                        }

                        CommonTabVPEnum.TOUXIANG -> {
                            // Wallpaper mode ignores VIP and sign-in state and always uses
                            // WallpaperListModel.
                            if (isWallpaperList) {
                                //壁纸
                                val dataSources = ArrayList<BaseWallpaperModel>()
                                val model = it.data as WallpaperListModel
                                val records = model.records
                                // Records that are null or have an empty url are filtered out
                                // before deciding between replace and append.
                                if (records.isNotEmpty()) {
                                    records.forEach { meRecord ->
                                        if (meRecord != null && !TextUtils.isEmpty(meRecord.url)) {
                                            dataSources.add(
                                                BaseWallpaperModel(
                                                    imgUrl = meRecord.url,
                                                    id = meRecord.id.toString()
                                                )
                                            )
                                        }
                                    }
                                }
                                if (pageNo == 1) {
                                    listLiveData.value = dataSources
                                } else {
                                    // Later pages are appended, as in the other branches.
                                    listLiveData.value?.apply {
                                        addAll(dataSources)
                                        listLiveData.value = this
                                    }
                                }
                            } else {
                                //头像
                                val dataSources = ArrayList<BaseWallpaperModel>()
                                // Signed-in users get WallpaperListDataModel, whose image field is
                                // urls.
                                if (isLoggedIn) {
                                    //已登录
                                    val model = it.data as WallpaperListDataModel
                                    val records = model.records
                                    if (pageNo == 1) {
                                        if (!records.isNullOrEmpty()) {
                                            records.forEach { recordsDTO ->
                                                dataSources.add(
                                                    BaseWallpaperModel(
                                                        imgUrl = recordsDTO.urls,
                                                        id = recordsDTO.id.toString()
                                                    )
                                                )
                                            }
                                        }
                                        listLiveData.value = dataSources
                                    } else {
                                        records.forEach { meRecord ->
                                            if (meRecord != null && !TextUtils.isEmpty(meRecord.urls)) {
                                                dataSources.add(
                                                    BaseWallpaperModel(
                                                        imgUrl = meRecord.urls,
                                                        id = meRecord.id.toString()
                                                    )
                                                )
                                            }
                                        }
                                        // Later pages are appended, as in the other branches.
                                        listLiveData.value?.apply {
                                            addAll(dataSources)
                                            listLiveData.value = this
                                        }
                                    }
                                } else {
                                    // Reached only when not signed in. A VIP here gets the random
                                    // endpoint, and its reply replaces the list on every page.
                                    if (isVip) {
                                        //vip用户
                                        val model = it.data as BeautifulHotHeadModel
                                        val records = model.records
                                        if (!records.isNullOrEmpty()) {
                                            records.forEach { beautifulHotHeadRecord ->
                                                beautifulHotHeadRecord?.let { record ->
                                                    if (!TextUtils.isEmpty(record.urls)) {
                                                        dataSources.add(
                                                            BaseWallpaperModel(
                                                                imgUrl = record.urls,
                                                                id = record.id.toString()
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        listLiveData.value = dataSources
                                    } else {
                                        //free用户
                                        val model = it.data as AvartsModel
                                        val records = model.records
                                        if (pageNo == 1) {
                                            if (!records.isNullOrEmpty()) {
                                                records.forEach { memeRecord ->
                                                    memeRecord?.let { record ->
                                                        if (!TextUtils.isEmpty(record.url)) {
                                                            dataSources.add(
                                                                BaseWallpaperModel(
                                                                    imgUrl = record.url,
                                                                    id = record.id.toString()
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                            listLiveData.value = dataSources
                                        } else {
                                            records.forEach { imageDataRecord ->
                                                imageDataRecord?.let { record ->
                                                    if (!TextUtils.isEmpty(record.url)) {
                                                        dataSources.add(
                                                            BaseWallpaperModel(
                                                                imgUrl = record.url,
                                                                id = record.id.toString()
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                            listLiveData.value?.apply {
                                                addAll(dataSources)
                                                listLiveData.value = this
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Shows the server's message. If msg is null, toString gives the text "null".
                    ToastUtils.showShort(it.msg.toString())
                    // No list follows; the state still lets the fragment end its refresh or
                    // load-more.
                    stateLiveData.value = it.code
                }
            }
            // A thrown exception, for example a network error, ends up here, and
            // pageNo is left unchanged.
            result.onFailure {
                // A fixed message is shown for every thrown exception, whatever its kind.
                ToastUtils.showShort("网络请求失败，请重试")
                // The Throwable itself is published, so the fragment can stop its refresh or
                // load-more spinner here too.
                stateLiveData.value = it
            }
        }
    }

    /**
     * Asks for the page the field points to. After a successful refresh that is 2. Two calls made
     * before a reply both ask for the same page, and only the second one's reply is used.
     */
    fun loadNextPage(type: CommonTabVPEnum, classId: Int, isWallpaperList: Boolean) {
        this.launchRequest(pageNo, type, classId, isWallpaperList)
    }

    fun refreshPage(type: CommonTabVPEnum, classId: Int, isWallpaperList: Boolean) {
        // Reset before the request so that its reply takes the page-1 path and replaces the list.
        // The new ticket taken in launchRequest makes any pending load-more reply be ignored.
        pageNo = 1

        this.launchRequest(pageNo, type, classId, isWallpaperList)
    }

}
