package unnamed

import com.welveno.wallpaper.db.HistoryBean
import com.welveno.wallpaper.db.runDatabaseTask

/**
 * The browse history in the local database. The work runs on the IO dispatcher and every
 * callback on the Main dispatcher, so callers can update views from it.
 */
object HistoryHelper {
    /**
     * Saves one entry; an earlier entry of the same type and aId is replaced. callback gets
     * true when the row was written.
     */
    fun saveHistory(history: HistoryBean, callback: (Boolean) -> Unit) =
        runDatabaseTask("保存浏览记录失败", false, { it.insertHistory(history) }, callback)

    /**
     * All entries of one content type (cateId: 1 video, 2 wallpaper, 3/4 group or avatar,
     * 5 emoji, 6 网图), newest first; empty when there are none or the read fails.
     */
    fun fetchHistory(cateId: Int, callback: (List<HistoryBean>) -> Unit) =
        runDatabaseTask("读取浏览记录失败", emptyList(), { it.queryHistory(cateId) }, callback)
}
