package unnamed

import android.content.Context
import java.util.UUID

/**
 * The app's configuration, bound in Koin (AppModules) and initialised by App.onCreate once MMKV is
 * up: the channel (from the app's channel source) and the appClient id (from the app info provider),
 * and this install's device id.
 */
class AppConfig(
    private val channelProvider: ChannelProvider,
    private val appInfoProvider: AppInfoProvider
) {

    val channel: String
        get() = channelProvider.channel

    val appClient: String
        get() = appInfoProvider.appClientId

    /**
     * Makes sure this install has its device id, stored as "appOaid" (read by UserManager as deviceId
     * and reported by AppInitializer). The device OAID service is not part of this build, so the id is
     * a random one made on first start and kept from then on.
     */
    fun init(context: Context) {
        val deviceId = AppStorage.get(DEVICE_ID_KEY, "") as String
        if (deviceId.isEmpty()) {
            AppStorage.put(DEVICE_ID_KEY, UUID.randomUUID().toString())
        }
    }

    /**
     * AppConfig's flag part is the build's flags (BuildFlags, as AppConfig3), its key/value part the
     * app's store (AppStorage).
     */
    companion object INSTANCE : BuildFlags() {
        private const val DEVICE_ID_KEY = "appOaid"

        val store: AppStorage get() = AppStorage

        fun get(key: String, default: Any): Any = AppStorage.get(key, default)

        fun put(key: String, value: Any?) = AppStorage.put(key, value)

        fun isLoggedIn(): Boolean = UserStatus.isLoggedIn()
    }
}
