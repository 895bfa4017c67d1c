package unnamed

import com.welveno.wallpaper.db.runDatabaseTask

/**
 * How many browse-history entries the local database holds.
 */
object HistoryStats {
    /**
     * Reads the count once and hands it to callback on the Main dispatcher (0 if the read fails).
     */
    fun observeHistoryCount(callback: (Int) -> Unit) =
        runDatabaseTask("读取浏览记录数失败", 0, { it.countHistory() }, callback)
}
