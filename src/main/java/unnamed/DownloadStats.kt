package unnamed

import com.welveno.wallpaper.db.WallpaperDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * How many download-log entries the local database holds.
 */
object DownloadStats {
    /**
     * Reads the count once and hands it to callback on the Main dispatcher (0 if the read fails).
     */
    fun observeDownloadCount(callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val count = runCatching {
                WallpaperDatabase.get().countDownloadLogs()
            }.onFailure {
                Logger.e("读取下载记录数失败：$it")
            }.getOrDefault(0)
            withContext(Dispatchers.Main) {
                callback.invoke(count)
            }
        }
    }
}
