package unnamed

import android.app.Activity
import com.welveno.android.ad.repository.localcache.AdLocalCache

/**
 * What the main screen runs once at start, through its [Listener]: the agreement (startWithAgreement
 * only, and only while it has not been accepted on this device), then the download set-up, then the
 * member-benefit offer until it has been settled once (AdLocalCache.vipDialogShowed).
 */
object StartupFlow {

    interface Listener {
        /**
         * Shows the agreement; the listener calls chain.complete once the user accepts. [needRequest] is
         * true when the agreement has to be asked: it has not been accepted on this device ("is_accept_agreement").
         */
        fun onAgreementCheck(chain: AgreementChain, needRequest: Boolean)

        /**
         * Offers the member benefit; the listener settles it through the chain.
         */
        fun onMemberBenefitCheck(chain: MemberBenefitChain)

        /**
         * Sets up downloads.
         */
        fun onDownloadInit()
    }

    /**
     * The flow after an agreement taken elsewhere (the splash screen).
     */
    fun start(activity: Activity, listener: Listener) {
        listener.onDownloadInit()
        if (!AdLocalCache.isVipDialogShowed()) {
            listener.onMemberBenefitCheck(MemberBenefitChain(activity) { AdLocalCache.setVipDialogShowed(true) })
        }
    }

    /**
     * The flow with the agreement as its first step.
     */
    fun startWithAgreement(activity: Activity, listener: Listener) {
        if (AppStorage.get("is_accept_agreement", false) as Boolean) {
            start(activity, listener)
        } else {
            listener.onAgreementCheck(AgreementChain { start(activity, listener) }, true)
        }
    }
}
