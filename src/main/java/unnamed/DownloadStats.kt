package unnamed

import com.welveno.wallpaper.db.runDatabaseTask

/**
 * How many download-log entries the local database holds.
 */
object DownloadStats {
    /**
     * Reads the count once and hands it to callback on the Main dispatcher (0 if the read fails).
     */
    fun observeDownloadCount(callback: (Int) -> Unit) =
        runDatabaseTask("读取下载记录数失败", 0, { it.countDownloadLogs() }, callback)
}
