package unnamed

import android.util.Log

/**
 * The ad module's log output, written to logcat.
 */
object AdLogger {
    /**
     * Error [msg] with its cause [throwable] under [tag].
     */
    fun log(tag: String, throwable: Throwable, msg: String) {
        Log.e(tag, msg, throwable)
    }
}
