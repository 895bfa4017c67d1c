package unnamed

/**
 * Variant flags of the member-benefit dialog (MemberBenefitsDialog): whether its close icon and its
 * decline button are switched off. This build is the default variant: both buttons work.
 */
object MemberState {
    fun isCloseDisabled(): Boolean = false

    fun isDeclineDisabled(): Boolean = false
}
