package unnamed

import android.app.Activity

/**
 * The member-benefit step of the start-up flow, handed to StartupFlow.Listener.onMemberBenefitCheck.
 * The step is settled by skip(), a claim or a paid purchase; an unpaid purchase leaves it open. The
 * answer codes are the server's: 200 is success.
 */
class MemberBenefitChain internal constructor(
    private val activity: Activity,
    private val proceed: () -> Unit
) {
    /**
     * The user declines the offer.
     */
    fun skip() {
        proceed()
    }

    /**
     * The user takes the offered benefit. It is recorded on this device as taken (the offer is not
     * made again) and grants nothing by itself: membership is what the server records for the user.
     * With [needRequest], the user is brought up to date (UserDataSync) before [cb] gets 200.
     */
    fun claim(cb: (Int) -> Unit, needRequest: Boolean) {
        if (needRequest) {
            UserDataSync.sync {
                cb(200)
                proceed()
            }
        } else {
            cb(200)
            proceed()
        }
    }

    /**
     * The user buys membership through the payment service; [cb] gets its answer (200 paid). After a
     * paid purchase, with [needRequest], the user is brought up to date (UserDataSync) first.
     */
    fun purchase(cb: (Int) -> Unit, needRequest: Boolean) {
        MemberPurchase.buy(activity) { code ->
            if (code != 200) {
                cb(code)
            } else if (needRequest) {
                UserDataSync.sync {
                    cb(code)
                    proceed()
                }
            } else {
                cb(code)
                proceed()
            }
        }
    }
}
