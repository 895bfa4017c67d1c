package unnamed

import com.welveno.android.ad.core.AdStateManager

/**
 * Reports how the house reward video (LocalRewardActivity) ended, as the ad module's state
 * (AdStateManager.stateFlow). Each report is a new state, so two equal outcomes in a row both arrive.
 */
object LocalRewardNotifier {
    /**
     * Closed without a reward: [code] 0 when the user gave up, -2 when there was no video or it failed.
     */
    fun notifyClosed(code: Int) {
        AdStateManager.update(AdStateManager.State.RewardClosed(code))
    }

    /**
     * Watched to its end: the reward is due.
     */
    fun notifyCompleted() {
        AdStateManager.update(AdStateManager.State.RewardCompleted())
    }
}
