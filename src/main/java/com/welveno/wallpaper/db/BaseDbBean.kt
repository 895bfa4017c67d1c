/*
 * Copies a history, download-log or CollectBean record into one mutable shape, and each
 * setDataType overload returns this so it can follow the constructor directly. The history and
 * download overloads leave videoUrl, picNum and groupImage untouched, so those fields keep their
 * defaults, or whatever an earlier CollectBean call put there.
 */
package com.welveno.wallpaper.db

import com.welveno.base.data.bean.CollectBean
import com.welveno.base.data.bean.CollectGroupBean

/**
 * One row of the "mine" lists (history, downloads, favourites), filled from whichever record
 * the list shows by [setDataType].
 */
class BaseDbBean {
    var id: String = ""
    var name: String = ""
    var type: Int = 0
    var url: String = ""
    var coverUrl: String = ""
    var videoUrl: String = ""
    var picNum: Int = 0
    var groupImage: Array<CollectGroupBean>? = null

    fun setDataType(bean: HistoryBean): BaseDbBean {
        id = bean.aId
        name = bean.title ?: ""
        type = bean.type
        url = bean.url
        coverUrl = bean.coverUrl
        return this
    }

    fun setDataType(bean: DownloadLogBean): BaseDbBean {
        id = bean.aId
        name = bean.title ?: ""
        type = bean.type
        url = bean.url
        coverUrl = bean.coverUrl
        return this
    }

    fun setDataType(bean: CollectBean): BaseDbBean {
        // The numeric CollectBean id becomes text to match the string ids of the database records,
        // and nulls here become "" or stay null for groupImage.
        id = bean.id.toString()
        name = bean.name ?: ""
        type = bean.type
        url = bean.url ?: ""
        coverUrl = bean.coverUrl ?: ""
        videoUrl = bean.videoUrl ?: ""
        picNum = bean.picNum
        groupImage = bean.groupImage?.toTypedArray()
        return this
    }
}
