package unnamed

import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.WallpaperDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The download log in the local database. The work runs on the IO dispatcher and every
 * callback on the Main dispatcher, so callers can update views from it.
 */
object DownloadLogRepository {
    /**
     * Saves one entry; an earlier entry of the same type and aId is replaced. callback gets
     * true when the row was written.
     */
    fun insert(downloadLog: DownloadLogBean, callback: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val saved = runCatching {
                WallpaperDatabase.get().insertDownloadLog(downloadLog)
            }.onFailure {
                Logger.e("保存下载记录失败：$it")
            }.getOrDefault(false)
            withContext(Dispatchers.Main) {
                callback.invoke(saved)
            }
        }
    }

    /**
     * All entries of one content type (cateId as in HistoryHelper.fetchHistory), newest first;
     * empty when there are none or the read fails.
     */
    fun fetchDownloads(cateId: Int, callback: (List<DownloadLogBean>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val list = runCatching {
                WallpaperDatabase.get().queryDownloadLogs(cateId)
            }.onFailure {
                Logger.e("读取下载记录失败：$it")
            }.getOrDefault(emptyList())
            withContext(Dispatchers.Main) {
                callback.invoke(list)
            }
        }
    }
}
