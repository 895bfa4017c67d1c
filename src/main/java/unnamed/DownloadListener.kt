package unnamed

/**
 * Progress and outcome of one file download started through
 * [com.welveno.wallpaper.util.AriaDownloadManagement]. Both methods are called on the main thread.
 */
interface DownloadListener {

    /** [progress] is the share already written, 0..100; it is not reported when the size is unknown. */
    fun onDownloadProgress(progress: Int)

    /** Called once: true when the whole file is in place under its final name. */
    fun onDownloadComplete(success: Boolean)
}
