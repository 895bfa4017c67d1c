package com.welveno.wallpaper.util

import android.net.Uri
import java.security.MessageDigest

/**
 * File names for downloaded media.
 */
object UrlNameHelper {

    /**
     * The last path segment of [url] without its extension: "http://h/media/img/12.png?x=1" gives
     * "12". A URL whose path has no name gives the hex MD5 of the whole URL instead.
     */
    fun nameFromUrl(url: String): String {
        val name = (Uri.parse(url).lastPathSegment ?: "").substringBeforeLast('.')
        if (name.isNotBlank()) {
            return name
        }
        return MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
