package unnamed

import android.content.res.Resources

/**
 * System bar metrics.
 */
object ScreenMetrics {
    /**
     * Height of the status bar in pixels, from the framework's status_bar_height dimension; 0 if
     * the framework has none.
     */
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
