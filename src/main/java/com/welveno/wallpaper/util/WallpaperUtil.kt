package com.welveno.wallpaper.util

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import unnamed.DownloadListener
import unnamed.WallpaperType
import java.io.File
import kotlin.concurrent.thread

/**
 * Static wallpapers through the system [WallpaperManager].
 */
object WallpaperUtil {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads the image at [url] and applies it to the screens [type] names. [callback] runs on the
     * main thread with "" on success, otherwise with what went wrong.
     */
    fun setWallpaper(context: Context, url: String, type: WallpaperType, callback: (String) -> Unit) {
        val appContext = context.applicationContext
        val file = File(File(appContext.cacheDir, "wallpaper"), UrlNameHelper.nameFromUrl(url))
        AriaDownloadManagement.getInstance().downloadFile(url, file, object : DownloadListener {
            override fun onDownloadProgress(progress: Int) {
            }

            override fun onDownloadComplete(success: Boolean) {
                if (!success) {
                    callback("Wallpaper download failed")
                    return
                }
                // Decoding and applying a large image takes a while, so it runs off the main thread.
                thread {
                    val error = try {
                        apply(appContext, file, type)
                        ""
                    } catch (e: Exception) {
                        e.message ?: e.toString()
                    } finally {
                        file.delete()
                    }
                    mainHandler.post { callback(error) }
                }
            }
        })
    }

    private fun apply(context: Context, file: File, type: WallpaperType) {
        val manager = WallpaperManager.getInstance(context)
        file.inputStream().use { input ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val which = when (type) {
                    WallpaperType.LockWallpaper -> WallpaperManager.FLAG_LOCK
                    WallpaperType.DesktopWallpaper -> WallpaperManager.FLAG_SYSTEM
                    WallpaperType.DesktopAndLockWallpaper -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                }
                manager.setStream(input, null, true, which)
            } else {
                // Before Android 7 there is one wallpaper for both screens.
                manager.setStream(input)
            }
        }
    }
}
