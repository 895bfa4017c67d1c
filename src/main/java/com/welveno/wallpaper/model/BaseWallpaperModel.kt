package com.welveno.wallpaper.model

/**
 * One tile of a wallpaper grid: a picture (by address, or a local resource for a category tile),
 * a video, or a picture group.
 *
 * The picture address is passed as url, imgUrl or urls, depending on the list, and is read as
 * [url]. A category tile has classifyImage, cover, defaultIcon or imgRes as its local picture;
 * classifyImage -1 means none. [isGroup] returns the group label (e.g. the picture count), empty
 * when the tile is not a group. english is set to "ad" on tiles used as ad slots.
 */
class BaseWallpaperModel(
    url: String? = "",
    group: String? = "",
    name: String? = "",
    var english: String? = "",
    val description: String? = "",
    val classifyImage: Int = -1,
    val isVideo: Boolean = false,
    val isResetSize: Boolean = false,
    groupId: String? = "",
    val id: String = "",
    imgUrl: String? = "",
    urls: String? = "",
    val title: String = "",
    val type: String = "",
    val classId: String = "",
    val cover: Int = 0,
    val defaultIcon: Int = 0,
    val imgRes: Int = 0,
    val isDynamic: Boolean = false,
    val isVip: Boolean = false,
    val isAuthority: Boolean = false,
) {
    val url: String = url?.ifEmpty { null } ?: imgUrl?.ifEmpty { null } ?: urls ?: ""
    val name: String = name ?: ""
    val groupId: String = groupId ?: ""
    private val group: String = group ?: ""

    fun isGroup(): String = group
}
