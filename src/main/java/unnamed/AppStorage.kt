package unnamed

/**
 * The app's key/value store: the default MMKV instance (App.onCreate calls MMKV.initialize). Keys and
 * their types are the callers' (e.g. "USER_INFO_KEY" String, "USER_DATE_KEY" Long,
 * "is_accept_agreement" Boolean, "random" Int): get reads with the type of the default given.
 */
object AppStorage {
    private val store = LocalCache(null)

    fun get(key: String, default: Any): Any = store.get(key, default)

    /** Stores value under its own type (String, Boolean, Int, Long, Float, Double); null removes the key. */
    fun put(key: String, value: Any?) {
        store.put(key, value)
    }

    fun getString(key: String, default: String): String = store.get(key, default) as String

    fun putString(key: String, value: String?) {
        store.put(key, value)
    }
}
