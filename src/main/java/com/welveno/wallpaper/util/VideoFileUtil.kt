package com.welveno.wallpaper.util

import android.app.Activity
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import com.welveno.wallpaper.event.WallpaperChange
import com.welveno.wallpaper.service.WallpaperService
import org.greenrobot.eventbus.EventBus
import unnamed.AppStorage
import unnamed.DownloadListener
import java.io.File

/**
 * The video (live) wallpaper: the app's [WallpaperService] plays
 * [AriaDownloadManagement.DOWNLOAD_SELECT_DYNAMIC_DIR_PATH]/video.mp4.
 */
object VideoFileUtil {

    /** The request code whose RESULT_OK the screens answer with "设置动态壁纸成功". */
    private const val REQUEST_SET_LIVE_WALLPAPER = 1102

    /**
     * Downloads the video at [url] as the live wallpaper's video and stores [voiceOn] for its sound.
     * When the app's live wallpaper is already the current one it is told to reload; otherwise the
     * system preview for it is opened (request 1102). [callback] runs on the main thread with a
     * message to show, "" when there is none.
     */
    fun downloadAndSetWallpaper(activity: Activity, url: String, voiceOn: Boolean, callback: (String) -> Unit) {
        val target = File(AriaDownloadManagement.getInstance().DOWNLOAD_SELECT_DYNAMIC_DIR_PATH, "video.mp4")
        AriaDownloadManagement.getInstance().downloadFile(url, target, object : DownloadListener {
            override fun onDownloadProgress(progress: Int) {
            }

            override fun onDownloadComplete(success: Boolean) {
                if (!success) {
                    callback("Video download failed")
                    return
                }
                AppStorage.put("VOICE_WALLPAPER_KEY", voiceOn)
                val component = ComponentName(activity, WallpaperService::class.java)
                val current = WallpaperManager.getInstance(activity).wallpaperInfo?.component
                if (component == current) {
                    EventBus.getDefault().post(WallpaperChange())
                    callback("")
                    return
                }
                try {
                    val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                        .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
                    activity.startActivityForResult(intent, REQUEST_SET_LIVE_WALLPAPER)
                    callback("")
                } catch (e: ActivityNotFoundException) {
                    callback("Live wallpaper settings unavailable")
                }
            }
        })
    }
}
