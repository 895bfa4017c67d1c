package unnamed

import com.welveno.wallpaper.db.WallpaperDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * How many browse-history entries the local database holds.
 */
object HistoryStats {
    /**
     * Reads the count once and hands it to callback on the Main dispatcher (0 if the read fails).
     */
    fun observeHistoryCount(callback: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val count = runCatching {
                WallpaperDatabase.get().countHistory()
            }.onFailure {
                Logger.e("读取浏览记录数失败：$it")
            }.getOrDefault(0)
            withContext(Dispatchers.Main) {
                callback.invoke(count)
            }
        }
    }
}
