package unnamed

import com.tencent.mmkv.MMKV

/**
 * A key/value store over one MMKV instance: the default one (id null, the app's store AppStorage) or
 * the one named id (CacheFactory.create, e.g. the ad module's "adConfig"). A value is kept with the
 * type it is put with and read back with the type of the default given; putting null removes the key.
 * MMKV is looked up on each access, so the store follows MMKV.initialize.
 */
class LocalCache(private val id: String?) {

    private val kv: MMKV
        get() = if (id == null) MMKV.defaultMMKV() else MMKV.mmkvWithID(id)

    fun get(key: String, default: Any): Any {
        val kv = kv
        return when (default) {
            is String -> kv.decodeString(key, default) ?: default
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            is Double -> kv.decodeDouble(key, default)
            else -> throw IllegalArgumentException("no stored type for ${default.javaClass.name} ($key)")
        }
    }

    fun put(key: String, value: Any?) {
        val kv = kv
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            else -> throw IllegalArgumentException("no stored type for ${value.javaClass.name} ($key)")
        }
    }
}
