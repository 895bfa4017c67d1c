package com.welveno.android.tools.common

import java.lang.reflect.ParameterizedType

/**
 * The class given as the first type argument of [obj]'s generic superclass: for
 * `class UserRepository : BaseRepository<UserDao>()` it is UserDao. Throws ClassCastException when
 * the superclass has no concrete type argument.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
}
