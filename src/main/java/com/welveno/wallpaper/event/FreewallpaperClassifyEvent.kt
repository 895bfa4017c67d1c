package com.welveno.wallpaper.event

/**
 * Asks the main screen to open the classify page at classify [type] and tab [tabPosition].
 */
class FreewallpaperClassifyEvent(val type: Int, val tabPosition: Int)
