package unnamed

/**
 * What the About page's extra-info list (com.welveno.android.extrainfo.ExtraInfoLoader.load) is loaded
 * with: the source the app is known by there, and the parameters sent with the request. Bound in Koin
 * (AppModules); Java callers read getInfoSource() / getInfoParams().
 */
class ExtraConfig(
    val infoSource: String,
    val infoParams: Map<String, String>
)
