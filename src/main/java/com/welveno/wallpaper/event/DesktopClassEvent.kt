package com.welveno.wallpaper.event

/**
 * Asks the main screen to switch to the page with index [type] (0 to 3).
 */
class DesktopClassEvent(val type: Int)
