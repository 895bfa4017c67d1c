/*
 * CollectHelper runs the favourites network calls: it fetches one page of collected items, checks
 * whether an item is collected, collects an item, and loads the centre info. Each method starts a
 * coroutine on Dispatchers.IO and builds a string parameter map. It then picks an endpoint from
 * the AppConfig3 flags for the request type and wraps the call in runCatching. Replies are
 * unwrapped on Dispatchers.Main and passed to the caller's callback as a plain value. A non-"200"
 * code or a caught exception becomes an empty list, 0, 2 or null. The object holds no state, and
 * its methods may be called in any order.
 */
package unnamed

import com.welveno.base.data.bean.CollectBean
import com.welveno.base.data.bean.CollectGroupBean
import com.welveno.base.data.bean.CollectListBean
import com.welveno.base.data.bean.IsCollectBean
import com.welveno.base.data.net.BaseResponse
import com.welveno.wallpaper.model.WallpaperListDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each method creates its own CoroutineScope and drops the Job that launch returns, so a caller
 * cannot cancel a request, and the request outlives the screen that started it.
 */
object CollectHelper {
    /**
     * 获取我的收藏列表
     */
  fun getCollectList(
        collectType: Int,
        pageNo: String,
        backResult: (List<CollectBean>) -> Unit
    ) {
        // getCollectList delivers one page of collected items of one collectType to backResult.
        // Both the endpoint and the way the reply is read depend on which AppConfig3 flags are
        // set.
        CoroutineScope(Dispatchers.IO).launch {
            // runCatching catches exceptions from building the map and from the API call and
            // routes them to onFailure. Exceptions thrown inside onSuccess, such as a failed cast,
            // are not caught by it.
            runCatching {
                val api = RetrofitClient.getApiService()
                val dataMap = HashMap<String, String>()

                // pageNo is forwarded unchanged as a string. The page size is fixed at 10, so each
                // callback receives at most one page of records.
                dataMap["pageNo"] = pageNo
                dataMap["pageSize"] = "10"
                dataMap["collectType"] = collectType.toString()

                // Types 1, 2, 3, 4 and 6 choose an endpoint here. Any other type falls through to
                // the placeholder response below.
                when (collectType) {
                    1 -> {
                        // For type 1, any one of these seven flags (SVIP included) selects the V2
                        // endpoint. Only a user with none of them gets the plain video list.
                        if (AppConfig3.isVip() || AppConfig3.isSvip() || AppConfig3.isTeacher() || AppConfig3.isStudent() || AppConfig3.isCompany() ||
                            AppConfig3.isPartner()||AppConfig3.isTrial()) {
                            //视频v2收藏接口
                            return@runCatching api.getCollectVideoListV2(dataMap)
                        } else {
                            //视频普通用户收藏
                            return@runCatching api.getCollectVideoList(dataMap)
                        }
                    }

                    2 -> {
                        // For type 2, VIP or SVIP selects V2, the other role flags select V3, and
                        // a user with no flags gets the plain list.
                        if (!AppConfig3.isVip() && !AppConfig3.isSvip()) {
                            if (AppConfig3.isTeacher() || AppConfig3.isStudent() || AppConfig3.isCompany() || AppConfig3.isPartner()||AppConfig3.isTrial()) {
                                return@runCatching api.getCollectWallpaperListV3(dataMap)
                            } else {
                                return@runCatching api.getCollectWallpapers(dataMap)
                            }
                        } else {
                            return@runCatching api.getCollectWallpaperListV2(dataMap)
                        }
                    }

                    3 -> {
                        // Only isVip selects V2 for type 3; SVIP alone falls to the plain
                        // getCollectGroupList. The endpoint names cross between types: for VIP,
                        // type 3 uses getCollectAvatarListV2 and type 4 uses
                        // getCollectGroupListV2. For the role flags, type 4 uses
                        // getCollectAvatarListV2.
                        if (AppConfig3.isVip()) {
                            return@runCatching api.getCollectAvatarListV2(dataMap)
                        } else {
                            if (AppConfig3.isTeacher() || AppConfig3.isStudent() || AppConfig3.isCompany() || AppConfig3.isPartner()||AppConfig3.isTrial()) {
                                return@runCatching api.getCollectGroupWallpapers(dataMap)
                            } else {
                                return@runCatching api.getCollectGroupList(dataMap)
                            }
                        }
                    }

                    4 -> {
                        if (AppConfig3.isVip())
                            return@runCatching api.getCollectGroupListV2(dataMap)
                        else {
                            if (AppConfig3.isTeacher() || AppConfig3.isStudent() || AppConfig3.isCompany() || AppConfig3.isPartner()||AppConfig3.isTrial()) {
                                return@runCatching api.getCollectAvatarListV2(dataMap)
                            } else {
                                return@runCatching api.getCollectAvatarList(dataMap)
                            }
                        }
                    }

                    6 -> {
                        // Type 6 also sends a "type" parameter with the same value, "6", and uses
                        // one endpoint whatever the flags.
                        dataMap["type"] = collectType.toString()
                        return@runCatching api.getNetworkHotCollects(dataMap)
                    }

                    else -> {}
                }
                // This placeholder is built only for unlisted types. Its code "999" is not "200",
                // so the caller receives an empty list rather than an error.
                return@runCatching BaseResponse(
                    "999",
                    "",
                    CollectListBean(
                        ArrayList()
                    )
                )
            }.onSuccess {
                // Only code "200" is parsed. Any other code yields an empty list, the same result
                // as an empty page.
                if (it.code == "200") {
                    val res = ArrayList<CollectBean>()
                    if (collectType == 6 || AppConfig3.isVip() || AppConfig3.isTeacher() || AppConfig3.isStudent() || AppConfig3.isCompany() || AppConfig3.isPartner()||AppConfig3.isTrial()) {
                        // Assumes every endpoint chosen above for VIP or the listed roles returns
                        // a WallpaperListDataModel. SVIP alone is not in this list and is handled
                        // in the else branch.
                        // Type 6 has one endpoint, which returns a WallpaperListDataModel to every
                        // user, so it is read here whatever the flags.
                        val data = it.data as WallpaperListDataModel
                        // For videos, urls is preferred when it contains "mp4", otherwise url,
                        // otherwise an empty string. Example: urls "" and url "a.mp4" gives
                        // "a.mp4". Both cover fields take videoCoverImageUrl, or "" when it is
                        // null.
                        if (collectType == 1) {
                            for (item in data.records) {
                                // contains("mp4") is a substring match anywhere in the string, not
                                // an extension check.
                                if (item.urls.length > 0 && item.urls.contains("mp4")) {
                                    res.add(
                                        CollectBean(
                                            item.type, item.id, item.name, item.urls,
                                            item.videoCoverImageUrl ?: "",
                                            item.videoCoverImageUrl ?: "",
                                            ArrayList<CollectGroupBean>(), 0
                                        )
                                    )
                                } else if (item.url.length > 0 && item.url.contains("mp4")) {
                                    res.add(
                                        CollectBean(
                                            item.type, item.id, item.name, item.url,
                                            item.videoCoverImageUrl ?: "",
                                            item.videoCoverImageUrl ?: "",
                                            ArrayList<CollectGroupBean>(), 0
                                        )
                                    )
                                } else {
                                    // An item with no mp4 link is still added, with an empty url,
                                    // so the list keeps every record of the page.
                                    res.add(
                                        CollectBean(
                                            item.type,
                                            item.id,
                                            item.name,
                                            "",
                                            item.videoCoverImageUrl ?: "",
                                            item.videoCoverImageUrl ?: "",
                                            ArrayList<CollectGroupBean>(), 0
                                        )
                                    )
                                }
                            }
                        } else if (collectType == 2 || (collectType == 4 && AppConfig3.isTeacher())
                                    ||(collectType == 4 && AppConfig3.isStudent())||
                            (collectType == 4 && AppConfig3.isCompany())  ||(collectType == 4 && AppConfig3.isTrial()) || (collectType == 4 && AppConfig3.isPartner()) ||
                            collectType == 6) {
                            //壁纸
                            for (item in data.records) {
                                // This branch handles types 2 and 6, and type 4 when a teacher,
                                // student, company, trial or partner flag is set. urls fills all
                                // three string slots of the bean.
                                res.add(
                                    CollectBean(
                                        item.type,
                                        item.id,
                                        item.name,
                                        item.urls,
                                        item.urls,
                                        item.urls,
                                        ArrayList<CollectGroupBean>(),
                                        0
                                    )
                                )
                            }
                        } else if (collectType == 4) {
                            //头像搭配
                            for (item in data.records) {
                                // This branch is reached for type 4 when only VIP is set among the
                                // flags in the condition above. Each entry of urlList becomes one
                                // CollectGroupBean carrying the item id as a string and the item
                                // name.
                                val list = ArrayList<CollectGroupBean>()
                                try {
                                    if(!item.urlList.isNullOrEmpty()){
                                        for (url in item.urlList) {
                                            list.add(CollectGroupBean(item.id.toString(),item.name,url))
                                        }
                                    }
                                } catch (e: Exception) {
                                    // An exception while reading urlList is printed and swallowed,
                                    // so the item is still added with the group entries gathered
                                    // before it.
                                    e.printStackTrace()
                                }
                                // The bean's type is fixed at 3, not the requested 4, and its
                                // three url slots are empty; the images live only in the group
                                // list.
                                res.add(
                                    CollectBean(
                                        3,
                                        item.id,
                                        item.name,
                                        "",
                                        "",
                                        "",
                                        list,
                                        0
                                    )
                                )
                            }

                        } else if (collectType == 3 && AppConfig3.isVip() || collectType == 3 && AppConfig3.isTeacher() || collectType == 3 && AppConfig3.isStudent() || AppConfig3.isCompany() || AppConfig3.isPartner()||AppConfig3.isTrial()) {
                            //头像成品
                            for (item in data.records) {
                                // Here && binds tighter than ||, so the company, partner and trial
                                // flags pass this test without the type check. Only type 3 can
                                // arrive here, because the other types were handled above or never
                                // carry code "200". Each picList entry's url becomes one group
                                // entry.
                                val list = ArrayList<CollectGroupBean>()
                                try {
                                    if(!item.picList.isNullOrEmpty()){
                                        for (url in item.picList) {
                                            list.add(CollectGroupBean(item.id.toString(),item.name,url.url))
                                        }
                                    }
                                } catch (e: Exception) {
                                    // As for urlList, a failure inside picList is printed and the
                                    // item is kept with whatever was gathered.
                                    e.printStackTrace()
                                }
                                res.add(
                                    CollectBean(
                                        3,
                                        item.id,
                                        item.name,
                                        "",
                                        "",
                                        "",
                                        list,
                                        0
                                    )
                                )
                            }
                        }

                        // If no inner branch matched, res is still empty and an empty list is
                        // delivered.
                        withContext(Dispatchers.Main) {
                            backResult.invoke(res)
                        }
                    } else {
                        // Reached only when none of isVip and the role flags is set. For SVIP,
                        // types 1 and 2 were requested from V2 endpoints, so they are read as
                        // WallpaperListDataModel. Types 3 and 4 came from the plain endpoints.
                        if (AppConfig3.isSvip()) {
                            //svip
                            if (collectType == 1) {
                                val data = it.data as WallpaperListDataModel
                                for (item in data.records) {
                                    // url stays "" when neither field contains "mp4", which gives
                                    // the same beans as the type-1 mapping above.
                                    var url = ""
                                    if (item.urls.length > 0 && item.urls.contains("mp4")) {
                                        url = item.urls
                                    } else if (item.url.length > 0 && item.url.contains("mp4")) {
                                        url = item.url
                                    }
                                    res.add(
                                        CollectBean(
                                            item.type, item.id, item.name, url,
                                            item.videoCoverImageUrl ?: "",
                                            item.videoCoverImageUrl ?: "",
                                            ArrayList<CollectGroupBean>(), 0
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    backResult.invoke(res)
                                }
                            } else if (collectType == 2) {
                                val data = it.data as WallpaperListDataModel
                                for (item in data.records) {
                                    res.add(
                                        CollectBean(
                                            item.type,
                                            item.id,
                                            item.name,
                                            item.urls,
                                            item.urls,
                                            item.urls,
                                            ArrayList<CollectGroupBean>(),
                                            0
                                        )
                                    )
                                }
                                withContext(Dispatchers.Main) {
                                    backResult.invoke(res)
                                }
                            } else {
                                // For SVIP types 3 and 4, the plain endpoints reply with
                                // CollectBean records directly. Each record's type is overwritten
                                // with the requested collectType, and the same list is passed on
                                // without copying.
                                val data = it.data as CollectListBean
                                for (item in data.records) {
                                    item.type = collectType
                                }
                                withContext(Dispatchers.Main) {
                                    backResult.invoke(data.records)
                                }
                            }
                        } else {
                            // A user with no flags gets CollectListBean records, stamped with
                            // collectType in place just like the SVIP case.
                            val data = it.data as CollectListBean
                            for (item in data.records) {
                                item.type = collectType
                            }
                            withContext(Dispatchers.Main) {
                                backResult.invoke(data.records)
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        backResult.invoke(ArrayList<CollectBean>())
                    }
                }
            }.onFailure {
                // The failure log message is the same text that checkCollect and collect use.
                Logger.e("请求是否已收藏失败")
                withContext(Dispatchers.Main) {
                    // A failed request also yields an empty list, so the callback cannot tell a
                    // failure apart from a page with no items.
                    backResult.invoke(ArrayList<CollectBean>())
                }
            }
        }
    }
    /**
     * 查询是否已收藏
     */
  fun checkCollect(collectType: String, collectId: String,
                              isVip:Boolean, backResult: (Int) -> Unit) {
        // checkCollect reports whether collectId is collected: 1 for yes, 2 for no and 0 when the
        // answer is unknown.
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val api = RetrofitClient.getApiService()
                val dataMap = HashMap<String, String>()
                dataMap["collectId"] = collectId
                var type=collectType
                // V2 is used by a VIP passing isVip = false, by a teacher for types "7", "4", "3"
                // or "6" or when isVip is true, and by any student, company, partner or trial
                // user. Example: a VIP with no other flag who passes isVip = true uses the plain
                // isCollect.
                if (AppConfig3.isVip()&&!isVip ||
                    (AppConfig3.isTeacher() && (type == "7"||type == "4"||type == "3"||type == "6"||isVip))||
                    AppConfig3.isStudent()||
                    AppConfig3.isCompany()||
                    AppConfig3.isPartner()||
                    AppConfig3.isTrial()) {
                  // On the V2 path, VIP users have "3" and "4" swapped, so "3" is sent as "4" and
                  // "4" as "3". Every other type, and every non-VIP user, sends collectType
                  // unchanged.
                  if (AppConfig3.isVip()){
                      if (type == "3"){
                          type = "4"
                      }
                      else if (type == "4"){
                          type = "3"
                      }
                  }
                  dataMap["collectType"] = type
                  return@runCatching api.isCollectV2(dataMap)
                } else {
                  dataMap["collectType"] = type
                  // On the plain path, collectType is sent exactly as given, with no swap.
                  return@runCatching api.isCollect(dataMap)
                }
            }.onSuccess {
                if (it.code == "200") {
                    withContext(Dispatchers.Main) {
                        // The cast runs inside withContext, outside runCatching, so a reply of
                        // another type throws instead of reaching onFailure.
                        val data = it.data as IsCollectBean
                        backResult.invoke(if (data.isCollect) 1 else 2)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A non-"200" code and a failed request both give 0, which is distinct
                        // from 2 ("not collected").
                        backResult.invoke(0)
                    }
                }
            }.onFailure {
                Logger.e("请求是否已收藏失败")
                withContext(Dispatchers.Main) {
                    backResult.invoke(0)
                }
            }
        }
    }
  /**
   * collect asks the server to collect collectId and reports 0 on success and 2 otherwise. These
   * codes differ from checkCollect's, where 0 means the answer is unknown. The routing and the
   * "3"/"4" swap match checkCollect's, so both calls choose the same V2 or plain path for the same
   * inputs.
   */
  fun collect(collectType: String, collectId: String,
                         isVip:Boolean, backResult: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val api = RetrofitClient.getApiService()
                val dataMap = HashMap<String, String>()
                dataMap["collectId"] = collectId
                // This logs the type before any swap, so the log can differ from the collectType
                // actually sent.
                Logger.log("dev","collectType："+collectType+"  collectId:"+collectId)
                var type=collectType
                // Teachers use V2 only for types "7", "4", "3", "6" or when isVip is true. A VIP
                // passing isVip = false always uses V2.
                if ((AppConfig3.isCompany() || AppConfig3.isTrial() || AppConfig3.isPartner() || AppConfig3.isPartner()||
                      (AppConfig3.isVip()&&!isVip) ||AppConfig3.isStudent()
                  ||(AppConfig3.isTeacher() &&(type == "7"||type == "4"||type == "3"||type == "6"||isVip)))){
                    // As in checkCollect, a VIP on the V2 path sends "4" for "3" and "3" for "4".
                    if (AppConfig3.isVip()){
                        if (type == "3"){
                            type = "4"
                        }
                        else if (type == "4"){
                            type = "3"
                        }
                    }
                    dataMap["collectType"] = type
                    return@runCatching api.collectWallpaperV2(dataMap)
                } else {
                    dataMap["collectType"] = type
                    // Users outside the V2 condition call the plain endpoint with the type
                    // unchanged.
                    return@runCatching api.collectWallpaper(dataMap)
                }
            }.onSuccess {
                if (it.code == "200") {
                    withContext(Dispatchers.Main) {
                        backResult.invoke(0)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Any code other than "200" reports 2, the same value as a thrown
                        // exception below.
                        backResult.invoke(2)
                    }
                }
            }.onFailure {
                Logger.e("请求是否已收藏失败")
                withContext(Dispatchers.Main) {
                    backResult.invoke(2)
                }
            }
        }
    }
     /**
      * getCenterInfo loads a CollectSize and passes it on when the code is "200". It passes null
      * for any other code or for a failure, so null alone does not say which happened.
      */
     fun getCenterInfo(backResult: (com.welveno.base.data.bean.CollectSize?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val dataMap = HashMap<String, String>()
                val api = RetrofitClient.getApiService()
                // The request carries an empty parameter map.
                return@runCatching api.getCenterInfo(dataMap)
            }.onSuccess {
                if (it.code == "200") {
                    withContext(Dispatchers.Main) {
                        backResult.invoke(it.data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        backResult.invoke(null)
                    }
                }
            }.onFailure {
                Logger.e("请求失败")
                withContext(Dispatchers.Main) {
                    backResult.invoke(null)
                }
            }
        }
    }

}
