package unnamed

/**
 * What the app tells the outside about itself (the ad library, the device report, the content
 * server's client-scoped lists). Bound once in Koin (AppModules) to
 * com.welveno.wallpaper.ad.AppInfoProviderImpl; every caller that needs the appClient id reads it here.
 */
interface AppInfoProvider {
    /** The Koin property projectId. */
    val projectId: String

    /** The Koin property appClient, sent as the form field appClient. */
    val appClientId: String

    val appName: String

    val version: String
}
