// Stand-in for the ad network behind AdLoader (the ad SDK the app's ad library wraps; not part of this
// build). An ad shows nothing and each request completes at once on the calling thread: a feed hides
// its container and finishes, an interstitial, full-screen or splash ad closes, a reward ad reports
// shown and rewarded (the caller's "away" step follows as after any reward). No Ad is ever loaded, so
// the callbacks that take one are never called.
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object AdLoader {

    /** A feed ad in container: none; the container is hidden and the request finishes. */
    @JvmStatic
    fun loadFeed(
        activity: Activity,
        container: ViewGroup,
        onLoaded: (Ad) -> Unit,
        onShown: (Ad, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        container.visibility = View.GONE
        onFinished()
    }

    /** A feed ad without callbacks (container, if given, hidden). */
    fun loadAd(activity: Activity, container: ViewGroup? = null) {
        container?.visibility = View.GONE
    }

    /** An interstitial: it closes at once. */
    fun loadInterstitial(activity: Activity, onLoaded: (Ad) -> Unit, onShow: () -> Unit, onClose: () -> Unit) {
        onClose()
    }

    fun showInterstitialAd(activity: Activity, onClose: () -> Unit = {}) {
        onClose()
    }

    /** A reward ad: reported shown, then rewarded. */
    fun loadReward(activity: Activity, onShow: () -> Unit, onReward: () -> Unit, onInvalid: (Int) -> Unit) {
        onShow()
        onReward()
    }

    /** A full-screen ad: it closes at once. */
    fun loadFull(activity: Activity, scene: String? = null, onShow: () -> Unit, onClose: () -> Unit) {
        onClose()
    }

    /**
     * The splash ad shown when the app comes back to the front: none; the container is hidden and the
     * splash ends through onFailed, the caller's way on when no splash is shown.
     */
    fun loadHotLaunch(
        activity: Activity,
        container: ViewGroup,
        fullScreen: Boolean,
        scene: String? = null,
        onShow: () -> Unit,
        onFailed: (() -> Unit)?
    ) {
        container.visibility = View.GONE
        onFailed?.invoke()
    }
}
