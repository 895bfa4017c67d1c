@file:JvmName("ClickUtils")

package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that ignores repeated taps: a tap is passed to [block] only if at least
 * [interval] milliseconds have passed since the last tap that was passed on. The first tap always
 * goes through. Example with the default 500 ms: taps at 0, 300 and 600 ms run [block] at 0 and
 * 600. Setting it again replaces the earlier listener and starts afresh.
 */
@JvmOverloads
fun View.onClick(interval: Long = 500L, block: (View) -> Unit) {
    var lastClickTime = 0L
    var clicked = false
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (!clicked || now - lastClickTime >= interval) {
            clicked = true
            lastClickTime = now
            block(view)
        }
    }
}
