package com.welveno.wallpaper.util

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.welveno.wallpaper.App
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import unnamed.DownloadListener
import java.io.File
import java.io.IOException

/**
 * The app's file downloads, over OkHttp. Single files for the user go to the public Download
 * directory ([DOWNLOAD_ONE_DIR_PATH]); the live wallpaper's video lives in the app's own files
 * ([DOWNLOAD_SELECT_DYNAMIC_DIR_PATH]). A file is written under a temporary name and renamed when
 * complete, so a reader never sees half a file. Progress and completion are reported on the main
 * thread.
 */
class AriaDownloadManagement private constructor() {

    companion object {
        private val INSTANCE: AriaDownloadManagement by lazy { AriaDownloadManagement() }

        /** The Kotlin callers' property form of [getInstance]. */
        @get:JvmName("instance")
        val instance: AriaDownloadManagement
            get() = INSTANCE

        fun getInstance(): AriaDownloadManagement = INSTANCE

        private const val DYNAMIC_DIR_NAME = "dynamic"
    }

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The public Download directory ("SDcard/Download"). */
    val DOWNLOAD_ONE_DIR_PATH: String
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    /** Where the live wallpaper's video.mp4 is kept; readable without an activity (the wallpaper service). */
    val DOWNLOAD_SELECT_DYNAMIC_DIR_PATH: String
        get() = File(App.globalContext.filesDir, DYNAMIC_DIR_NAME).absolutePath

    /**
     * Prepares both download directories; runs once the user has accepted the agreement.
     */
    fun initDownload(context: Context) {
        File(DOWNLOAD_ONE_DIR_PATH).mkdirs()
        File(context.applicationContext.filesDir, DYNAMIC_DIR_NAME).mkdirs()
    }

    /**
     * Downloads [url] into [DOWNLOAD_ONE_DIR_PATH] as [fileName], replacing a file of that name.
     */
    fun startOneDownloadFile(context: Context, url: String, fileName: String, listener: DownloadListener) {
        downloadFile(url, File(DOWNLOAD_ONE_DIR_PATH, fileName), listener)
    }

    /**
     * Downloads [url] into [target] (its directory is created), replacing an existing file.
     * Returns the running call; a cancelled call completes with false.
     */
    fun downloadFile(url: String, target: File, listener: DownloadListener): Call {
        val call = client.newCall(Request.Builder().url(url).build())
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { listener.onDownloadComplete(false) }
            }

            override fun onResponse(call: Call, response: Response) {
                val success = response.use { save(it, target, listener) }
                mainHandler.post { listener.onDownloadComplete(success) }
            }
        })
        return call
    }

    private fun save(response: Response, target: File, listener: DownloadListener): Boolean {
        if (!response.isSuccessful) {
            return false
        }
        val body = response.body ?: return false
        val dir = target.absoluteFile.parentFile ?: return false
        dir.mkdirs()
        val part = File(dir, target.name + ".part")
        try {
            val total = body.contentLength()
            var written = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) {
                            break
                        }
                        output.write(buffer, 0, read)
                        written += read
                        if (total > 0) {
                            val progress = (written * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                mainHandler.post { listener.onDownloadProgress(progress) }
                            }
                        }
                    }
                }
            }
            if (target.exists()) {
                target.delete()
            }
            return part.renameTo(target)
        } catch (e: IOException) {
            part.delete()
            return false
        }
    }
}
