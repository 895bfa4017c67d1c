package unnamed

import android.util.Log

/**
 * The app's log output, written to logcat.
 */
object Logger {
    private const val TAG = "Logger"

    /**
     * Debug message under the default tag.
     */
    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    /**
     * Debug message under [tag].
     */
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * Error message under the default tag.
     */
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
