package unnamed

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates over a LocalCache, as AdConfigCache declares its stored properties: each
 * factory takes the default (where it has one), an observer called after each write (the observable
 * ones) and the store, and yields a PropertyDelegateProvider whose delegate keeps the property under
 * its own name as key. Reading a key never written gives the default.
 */
object CacheDelegates {

    /** Boolean, default given, observed. */
    @JvmStatic
    fun observableBoolean(): (Boolean, (Boolean) -> Unit, () -> LocalCache) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
        { default, onSet, cache -> stored(default, onSet, cache) }

    /** Boolean, default false. */
    @JvmStatic
    fun booleanValue(): (() -> LocalCache) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
        { cache -> stored(false, null, cache) }

    /** Boolean, default given. */
    @JvmStatic
    fun booleanWithDefault(): (Boolean, () -> LocalCache) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, Boolean>> =
        { default, cache -> stored(default, null, cache) }

    /** String, default given, observed. */
    @JvmStatic
    fun observableString(): (String, (String) -> Unit, () -> LocalCache) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> =
        { default, onSet, cache -> stored(default, onSet, cache) }

    /** String, default "". */
    @JvmStatic
    fun stringValue(): (() -> LocalCache) -> PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, String>> =
        { cache -> stored("", null, cache) }

    private fun <T> stored(
        default: T,
        onSet: ((T) -> Unit)?,
        cache: () -> LocalCache
    ): PropertyDelegateProvider<Any?, ReadWriteProperty<Any?, T>> =
        PropertyDelegateProvider { _, declared ->
            val key = declared.name
            object : ReadWriteProperty<Any?, T> {
                @Suppress("UNCHECKED_CAST")
                override fun getValue(thisRef: Any?, property: KProperty<*>): T = cache().get(key, default as Any) as T

                override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                    cache().put(key, value)
                    onSet?.invoke(value)
                }
            }
        }
}
