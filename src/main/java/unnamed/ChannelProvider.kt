package unnamed

/**
 * The app's channel source, bound once in Koin (AppModules) to VasdollyChannelProvider. Every screen
 * that builds the agreement and policy URLs (policyUrl/serviceUrl + channel) reads the channel here.
 */
interface ChannelProvider {
    /** The channel embedded in the installed package ("001" when it carries none). */
    val channel: String

    /** The channel the build's channel flags select, or else the embedded one. */
    fun resolveChannel(): String
}
