package unnamed

import android.app.Activity
import android.view.Window
import android.view.WindowManager

/**
 * The window of a full-screen ad screen (LocalRewardActivity): no title, no status bar. Call before
 * setContentView.
 */
object WindowStyle {
    fun apply(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
