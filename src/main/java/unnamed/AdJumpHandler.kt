package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Follows a tap on an ad (the house reward video's bottom image, LocalRewardActivity).
 */
object AdJumpHandler {
    /**
     * Opens [jumpUrl] in the app that handles it (a landing page in the browser, a store page, a deep
     * link), whatever the [jumpType]; an empty address does nothing.
     */
    fun handleJump(context: Context, jumpType: String, jumpUrl: String) {
        if (jumpUrl.isEmpty()) {
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl)))
        } catch (e: ActivityNotFoundException) {
            AdLogger.log("CJAdSdk.AdJump", e, "No app opens $jumpUrl (type $jumpType).")
        }
    }
}
