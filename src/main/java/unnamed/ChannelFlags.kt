package unnamed

/**
 * Channel flags fixed by the build variant: a variant built for one channel sets its flag, and that
 * channel then wins over the one embedded in the package (VasdollyChannelProvider.resolveChannel) and
 * is the "real channel" sent to the server (CommonUtil.getRealChannel). This build is the default
 * variant: no flag is set. Java callers call them statically.
 */
object ChannelFlags {
    @JvmStatic
    fun isChannel001(): Boolean = false

    @JvmStatic
    fun isChannel002(): Boolean = false

    @JvmStatic
    fun isChannel003(): Boolean = false

    @JvmStatic
    fun isChannel004(): Boolean = false
}
