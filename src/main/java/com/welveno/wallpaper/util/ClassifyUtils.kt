package com.welveno.wallpaper.util

/**
 * Category data for the main screen, prepared when MainActivity starts.
 */
object ClassifyUtils {

    /**
     * Nothing to prepare in this build: the category screens build their own tiles
     * (WallpaperFragment's local lists) or load them from the server, and no code reads category
     * data from here.
     */
    fun initData() {
    }
}
