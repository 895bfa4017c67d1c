package unnamed

import android.app.Activity

/**
 * App-wide screen hooks. [onEnter] runs when a reward ad shows over a screen (BaseActivity.loadRewardAd,
 * before the caller's onShow), given the screen; it does nothing until one is set.
 */
object ActivityHooks {
    var onEnter: (Activity) -> Unit = {}
}
