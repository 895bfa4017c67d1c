package com.welveno.wallpaper.db

/**
 * One browse-history entry, a row of the history table.
 *
 * [url] is what was browsed (the picture, the video file, or for a group the JSON array of its
 * CollectGroupBean pictures), [coverUrl] the cover (the video's image; empty for pictures),
 * [aId] the id of the browsed item and [id] the row id (null until stored).
 */
data class HistoryBean(
    var id: Long? = null,
    var type: Int = 0,
    var url: String = "",
    var coverUrl: String = "",
    var createTime: Long = 0,
    var title: String? = null,
    var aId: String = ""
) {
    /**
     * The avatar browser's names: [requestUrl] is the url, [date] the createTime and
     * [userImageId] the item id.
     */
    constructor(type: Int, userImageId: String, requestUrl: String, date: Long) :
            this(null, type, requestUrl, "", date, null, userImageId)
}
