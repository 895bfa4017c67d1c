package com.welveno.wallpaper.event

/**
 * Posted by the live wallpaper after a reload asked for by [WallpaperChange]; [isSuccess] tells
 * whether the video loaded.
 */
class WallpaperComplete(val isSuccess: Boolean)
