package com.welveno.wallpaper.db

/**
 * One download-log entry, a row of the download-log table.
 *
 * Positionally the cover comes before the url (the video browser passes its image, then the
 * video file). [aId] is the id of the downloaded item and [id] the row id (null until stored).
 */
data class DownloadLogBean(
    var id: Long? = null,
    var downloadType: Int = 0,
    var coverUrl: String = "",
    var url: String = "",
    var createTime: Long = 0,
    var title: String? = null,
    var aId: String = ""
) {
    /**
     * The avatar browser's names: [requestUrl] is the url, [date] the createTime and
     * [userImageId] the item id.
     */
    constructor(type: Int, requestUrl: String, date: Long, userImageId: String) :
            this(null, type, "", requestUrl, date, null, userImageId)

    /** The content type (1 video, 2 wallpaper, 3/4 group or avatar, 5 emoji, 6 网图). */
    val type: Int
        get() = downloadType
}
