package unnamed

/**
 * Skin flags of the About and Classify screens (title bar, tab look, version and channel line, extra
 * info links). This build is the default variant: no skin is set, so both screens take their plain
 * branches. Java callers read AppSkin.INSTANCE.isX().
 */
object AppSkin {
    fun isBlackTabSkin(): Boolean = false
    fun isBoldTabSkin(): Boolean = false
    fun isChannelVersionSkin(): Boolean = false
    fun isDividerTabSkin(): Boolean = false
    fun isExtraInfoAltSkin(): Boolean = false
    fun isExtraInfoSkin(): Boolean = false
    fun isExtraVersionChannelSkin(): Boolean = false
    fun isGradientTabSkin(): Boolean = false
    fun isImmersiveTitleSkin(): Boolean = false
    fun isLightSelectTabSkin(): Boolean = false
    fun isOrangeTabSkin(): Boolean = false
    fun isRedTabSkin(): Boolean = false
    fun isSelectTabAltSkin(): Boolean = false
    fun isSelectTabSkin(): Boolean = false
    fun isVersionChannelSkin(): Boolean = false
    fun isVersionOnlySkin(): Boolean = false
}
