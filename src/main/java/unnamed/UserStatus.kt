package unnamed

import com.welveno.base.data.bean.UserBean

/**
 * Two kinds of flags the screens switch on. The membership flags read the signed-in user
 * (UserManager): signed in (a WeChat-bound account), visitor (a tourist account) and the paid tiers.
 * The others pick a variant or style of a screen; this build is the default variant, so each of those
 * is false. Kotlin callers read UserStatus.isX(), Java callers UserStatus.INSTANCE.isX().
 */
object UserStatus {

    // Membership: the signed-in user

    private fun user(): UserBean? = UserManager.instance.user

    /** A WeChat-bound user is signed in (the record's valid is not 0). */
    fun isLoggedIn(): Boolean = user()?.let { it.valid != 0 } ?: false

    /** A tourist account: registered on this device, not bound (valid 0). */
    fun isVisitor(): Boolean = user()?.let { it.valid == 0 } ?: false

    /**
     * Whether the signed-in user holds a paid membership. The user record (token, valid, headimgurl,
     * nickname, descr) carries no membership tier and nothing in the app sells one, so no user holds one.
     */
    private fun holdsPaidMembership(): Boolean = false

    // The paid tiers and account kinds: only a signed-in user can hold one
    fun isVip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isVIP(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isSvip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isSVIP(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isHVIP(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isZVIP(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isMonthVip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isYearVip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isLifetimeVip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isTrialVip(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isTrial(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isPremium(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isAdFree(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isMember(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isCompany(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isTeacher(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isStudent(): Boolean = isLoggedIn() && holdsPaidMembership()
    fun isPartner(): Boolean = isLoggedIn() && holdsPaidMembership()

    /** The user record holds no age, so no user is known to be a minor. */
    fun isMinor(): Boolean = false

    // Variants: Colour variants
    fun isStandardVariant(): Boolean = false
    fun isGreenVariant(): Boolean = false
    fun isPurpleVariant(): Boolean = false
    fun isIndigoVariant(): Boolean = false
    fun isPinkVariant(): Boolean = false
    fun isCyanVariant(): Boolean = false
    fun isOrangeVariant(): Boolean = false
    fun isBlueVariant(): Boolean = false
    fun isRedVariant(): Boolean = false
    fun isSkyBlueVariant(): Boolean = false
    fun isDarkGreenVariant(): Boolean = false
    fun isVioletVariant(): Boolean = false

    // Variants: Screen states and modes (login screen, history lists, video viewer)
    fun isStateA(): Boolean = false
    fun isStateB(): Boolean = false
    fun isStateC(): Boolean = false
    fun isStateD(): Boolean = false
    fun isStateE(): Boolean = false
    fun isStateF(): Boolean = false
    fun isStateG(): Boolean = false
    fun isStateH(): Boolean = false
    fun isStateI(): Boolean = false
    fun isStateJ(): Boolean = false
    fun isStateK(): Boolean = false
    fun isStateL(): Boolean = false
    fun isStateM(): Boolean = false
    fun isStateN(): Boolean = false
    fun isStateO(): Boolean = false
    fun isStateP(): Boolean = false
    fun isMode1(): Boolean = false
    fun isMode2(): Boolean = false
    fun isMode3(): Boolean = false
    fun isMode4(): Boolean = false
    fun isMode5(): Boolean = false
    fun isMode6(): Boolean = false
    fun isMode7(): Boolean = false
    fun isMode8(): Boolean = false
    fun isMode9(): Boolean = false
    fun isMode10(): Boolean = false

    // Variants: Feedback screen flavours
    fun isSubmitTintFlavor(): Boolean = false
    fun isSuggestionFlavor(): Boolean = false
    fun isFeedbackTypeFlavor(): Boolean = false
    fun isContactFlavor(): Boolean = false
    fun isLightFlavorOne(): Boolean = false
    fun isLightFlavorTwo(): Boolean = false
    fun isLightFlavorThree(): Boolean = false
    fun isLightFlavorFour(): Boolean = false
    fun isLightFlavorFive(): Boolean = false

    // Variants: Viewer, share and favourite styles
    fun usesDiyFavorites(): Boolean = false
    fun hasSimpleShare(): Boolean = false
    fun showsShareAdBadge(): Boolean = false
    fun showsShareAdIcon(): Boolean = false
    fun showsShareAdMark(): Boolean = false
    fun isCollectOptional(): Boolean = false
    fun isShareAdFree(): Boolean = false
    fun showsCollectLabel(): Boolean = false
    fun hasCompactDownloadButton(): Boolean = false
    fun hasSelectLayout(): Boolean = false

    // Variants: Status bar, background and list styles
    fun hasDarkStatusBarFont(): Boolean = false
    fun hasLightStatusBar(): Boolean = false
    fun useDarkStatusBarFont(): Boolean = false
    fun isLightTheme(): Boolean = false
    fun isImmersive(): Boolean = false
    fun isCustomStatusBar(): Boolean = false
    fun isFullScreen(): Boolean = false
    fun isHideTopBar(): Boolean = false
    fun isTransparentBar(): Boolean = false
    fun isSelectedStyleA(): Boolean = false
    fun isSelectedStyleB(): Boolean = false
    fun isTrendsStyleA(): Boolean = false
    fun isTrendsStyleB(): Boolean = false
    fun isBackgroundStyle(): Boolean = false
    fun isBrowseHistory(): Boolean = false
    fun isLightBackground(): Boolean = false
    fun isMineBackground(): Boolean = false
}
