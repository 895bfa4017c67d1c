package unnamed

/**
 * Opens the ad module's named stores (AdConfigCache: CacheFactory.Companion.create("adConfig")).
 */
class CacheFactory private constructor() {
    companion object {
        /** The MMKV instance of that id. */
        fun create(name: String): LocalCache = LocalCache(name)
    }
}
