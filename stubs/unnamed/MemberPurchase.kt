// Stand-in for the payment service behind the member-benefit purchase (MemberBenefitChain.purchase; not
// part of this build): no payment can be made here, so every purchase answers unpaid at once.
package unnamed

import android.app.Activity

object MemberPurchase {
    /** The answer of a purchase that was not paid. */
    const val UNPAID = 402

    /** Buys membership for the signed-in user; [result] gets 200 when paid, otherwise another code. */
    fun buy(activity: Activity, result: (Int) -> Unit) {
        result(UNPAID)
    }
}
