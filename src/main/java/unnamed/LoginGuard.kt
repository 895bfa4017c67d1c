package unnamed

import android.app.Activity

/**
 * The app-wide hook run when the reward ad that gates a download or a share ends without a reward
 * (BaseActivity.loadRewardAd's failCallback), given the screen; it does nothing until one is set.
 */
object LoginGuard {
    var instance: (Activity) -> Unit = {}
}
