package com.welveno.wallpaper.model

/**
 * One search hit as the result grid shows it. type is the kind of item (1 video, 2 wallpaper,
 * 3 group, 4 avatar, 5 emoji); a video has videoUrl and coverUrl, the others url. picNum -1 means
 * no picture count to show.
 */
class BaseRecords(
    val type: Int,
    val id: Int,
    val name: String = "",
    val url: String = "",
    val coverUrl: String = "",
    val videoUrl: String? = "",
    val wallpaperClassId: Int = 0,
    val videoClassId: Int = 0,
    val groupClassId: Int = 0,
    val emotsClassId: Int = 0,
    val avatarClassId: Int = 0,
    val picNum: Int = -1,
)
