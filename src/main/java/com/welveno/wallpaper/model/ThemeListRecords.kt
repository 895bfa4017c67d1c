package com.welveno.wallpaper.model

/**
 * One theme wallpaper: its id and the addresses of its pictures.
 */
class ThemeListRecords(
    val id: Int,
    val urlList: List<String>,
)
