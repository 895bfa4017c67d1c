package unnamed

import android.app.Activity

/**
 * The app-wide hook run when the user denies storage access that a download or a set-wallpaper
 * needs (BaseActivity.requestPermission's onDenied), given the screen; it does nothing until one is set.
 */
object PermissionManager {
    var instance: (Activity) -> Unit = {}
}
