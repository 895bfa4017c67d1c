package unnamed

import com.welveno.wallpaper.db.DownloadLogBean
import com.welveno.wallpaper.db.runDatabaseTask

/**
 * The download log in the local database. The work runs on the IO dispatcher and every
 * callback on the Main dispatcher, so callers can update views from it.
 */
object DownloadLogRepository {
    /**
     * Saves one entry; an earlier entry of the same type and aId is replaced. callback gets
     * true when the row was written.
     */
    fun insert(downloadLog: DownloadLogBean, callback: (Boolean) -> Unit) =
        runDatabaseTask("保存下载记录失败", false, { it.insertDownloadLog(downloadLog) }, callback)

    /**
     * All entries of one content type (cateId as in HistoryHelper.fetchHistory), newest first;
     * empty when there are none or the read fails.
     */
    fun fetchDownloads(cateId: Int, callback: (List<DownloadLogBean>) -> Unit) =
        runDatabaseTask("读取下载记录失败", emptyList(), { it.queryDownloadLogs(cateId) }, callback)
}
