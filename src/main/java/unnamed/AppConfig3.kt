package unnamed

/**
 * The build-variant flags of the app: which product variant, edition, theme flavour and layout style
 * the screens take. This build is the default variant, so every flag is false and the screens take
 * their plain branches. (Membership is not a variant: it is the signed-in user's, see UserStatus.)
 * Kotlin callers read AppConfig3.isX(), Java callers AppConfig3.INSTANCE.isX(); AppConfig's flag
 * part (AppConfig.isX(), AppConfig.INSTANCE.isX()) is these same flags.
 */
object AppConfig3 : BuildFlags() {
    // The collect lists' roles are the signed-in user's membership (UserStatus).
    fun isVip(): Boolean = UserStatus.isVip()
    fun isSvip(): Boolean = UserStatus.isSvip()
    fun isTeacher(): Boolean = UserStatus.isTeacher()
    fun isStudent(): Boolean = UserStatus.isStudent()
    fun isCompany(): Boolean = UserStatus.isCompany()
    fun isPartner(): Boolean = UserStatus.isPartner()
    fun isTrial(): Boolean = UserStatus.isTrial()
}

/** The flag values themselves, shared by AppConfig3 and AppConfig's flag part. */
open class BuildFlags {

    // Product variants (MainActivity's tab sets and the screens that follow them)
    fun isBeautifulVariant(): Boolean = false
    fun isComplimentVariant(): Boolean = false
    fun isDayRankVariant(): Boolean = false
    fun isDesktopVariant(): Boolean = false
    fun isFreeWallpaperVariant(): Boolean = false
    fun isHeadEmojiVariant(): Boolean = false
    fun isLiveClassifyVariant(): Boolean = false
    fun isLiveWallpaperVariant(): Boolean = false
    fun isMemberVariant(): Boolean = false
    fun isSpiritVariant(): Boolean = false
    fun isTopImageVariant(): Boolean = false
    fun isVideoVariant(): Boolean = false
    fun isVigorousVariant(): Boolean = false
    fun isVipVariant(): Boolean = false

    // Editions of the same screens
    fun isTypeOne(): Boolean = false
    fun isTypeTwo(): Boolean = false
    fun isTypeThree(): Boolean = false
    fun isTypeFour(): Boolean = false
    fun isTypeFive(): Boolean = false
    fun isTypeSix(): Boolean = false
    fun isTypeSeven(): Boolean = false
    fun isTypeEight(): Boolean = false
    fun isTypeNine(): Boolean = false
    fun isTypeTen(): Boolean = false
    fun isTypeEleven(): Boolean = false
    fun isTypeTwelve(): Boolean = false
    fun isStyleA(): Boolean = false
    fun isStyleB(): Boolean = false
    fun isStyleC(): Boolean = false
    fun isStyleD(): Boolean = false
    fun isStyleE(): Boolean = false
    fun isStyleF(): Boolean = false
    fun isStyleG(): Boolean = false
    fun isStyleH(): Boolean = false
    fun isAdUnlockEdition(): Boolean = false
    fun isAltLikeEdition(): Boolean = false
    fun isBackgroundLikeEdition(): Boolean = false
    fun isCollectHiddenEdition(): Boolean = false
    fun isCollectLabelEdition(): Boolean = false
    fun isComplimentEdition(): Boolean = false
    fun isDirectDownloadEdition(): Boolean = false
    fun isFitCenterEdition(): Boolean = false
    fun isHistoryFilterEdition(): Boolean = false
    fun isImmersiveEdition(): Boolean = false
    fun isLeftCollectEdition(): Boolean = false
    fun isLeftIconEdition(): Boolean = false
    fun isLeftLikeEdition(): Boolean = false
    fun isShareIconEdition(): Boolean = false
    fun isShareTextEdition(): Boolean = false
    fun isEnhanced(): Boolean = false
    fun isBlocked(): Boolean = false
    fun isLimited(): Boolean = false
    fun isPartHide(): Boolean = false
    fun isEditDisabled(): Boolean = false
    fun isClassifyHidden(): Boolean = false
    fun hideClassifyEntry(): Boolean = false
    fun shouldLoadAd(): Boolean = false
    fun useBeautifulStyle(): Boolean = false
    fun useBeautifulWallpaperApi(): Boolean = false
    fun useDayStyle(): Boolean = false
    fun useTitleAsFileName(): Boolean = false
    fun usesBuiltAgreementText(): Boolean = false
    fun isTypeClassMode(): Boolean = false
    fun isClassIdMode(): Boolean = false
    fun isBeautifulListMode(): Boolean = false

    // Theme flavours
    fun isAmberThemeFlavor(): Boolean = false
    fun isBlueThemeFlavor(): Boolean = false
    fun isDarkThemeFlavor(): Boolean = false
    fun isGreenThemeFlavor(): Boolean = false
    fun isOrangeThemeFlavor(): Boolean = false
    fun isPinkThemeFlavor(): Boolean = false
    fun isSkyBlueThemeFlavor(): Boolean = false

    // Status bar and title bar styles
    fun isFullScreen(): Boolean = false
    fun isNotchScreen(): Boolean = false
    fun isLightStatusBar(): Boolean = false
    fun isDarkStatusBar(): Boolean = false
    fun isDarkStatusStyle(): Boolean = false
    fun useDarkStatusBarFont(): Boolean = false
    fun useImmersionStatusBar(): Boolean = false
    fun useImmersiveStatusBar(): Boolean = false
    fun isTitleBarTransparent(): Boolean = false
    fun hasImmersiveTitleBar(): Boolean = false
    fun hasImmersiveHeader(): Boolean = false
    fun isTopBarStyle(): Boolean = false
    fun isLightTitleStyle(): Boolean = false
    fun isCustomTitleStyle(): Boolean = false
    fun isAccountSettingsStyle(): Boolean = false

    // Tab styles
    fun isSearchStyle(): Boolean = false
    fun isTabStyle(): Boolean = false
    fun isTabDividerStyle(): Boolean = false
    fun isSearchTabStyle(): Boolean = false
    fun isPaddedTabStyle(): Boolean = false
    fun isTabDividerEnabled(): Boolean = false
    fun isTabIndicatorEnabled(): Boolean = false
    fun showTabDivider(): Boolean = false
    fun useTabIndicatorImage(): Boolean = false

    // List and grid layouts
    fun isAdListStyle(): Boolean = false
    fun isCardListStyle(): Boolean = false
    fun isHeadListStyle(): Boolean = false
    fun isPreviewListStyle(): Boolean = false
    fun isCollectionStyle(): Boolean = false
    fun isAvatarCollectionStyle(): Boolean = false
    fun isAvatarGalleryStyle(): Boolean = false
    fun isTwoColumnGrid(): Boolean = false
    fun isNarrowSpacing(): Boolean = false
    fun isWideSpacing(): Boolean = false
    fun isSquareSpacing(): Boolean = false
    fun hasSmallGridSpacing(): Boolean = false
    fun hasWideGridSpacing(): Boolean = false
    fun isSquareLayout(): Boolean = false
    fun isTallLayout(): Boolean = false

    // Build modes
    fun isOffline(): Boolean = false
    fun isDebugMode(): Boolean = false
    fun isTestUser(): Boolean = false

    // Cover and grid layouts read as properties
    val isTablet: Boolean = false
    val isFoldable: Boolean = false
    val isNotched: Boolean = false
    val isPortraitTall: Boolean = false
    val isGridLayout: Boolean = false
}
