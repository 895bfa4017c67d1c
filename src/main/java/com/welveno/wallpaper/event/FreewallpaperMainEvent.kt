package com.welveno.wallpaper.event

/**
 * Asks the main screen's discover page to scroll to its guess-you-like section when [toGuessLike]
 * is true.
 */
class FreewallpaperMainEvent(val toGuessLike: Boolean)
