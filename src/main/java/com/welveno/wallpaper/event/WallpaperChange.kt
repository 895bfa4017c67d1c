package com.welveno.wallpaper.event

/**
 * Asks the running live wallpaper to reload its video.
 */
class WallpaperChange
