package unnamed

import java.util.UUID

/**
 * Source of unique ids, e.g. the id each BaseActivity instance carries.
 */
object IdGenerator {
    /**
     * A random UUID string, different on every call.
     */
    fun generate(): String = UUID.randomUUID().toString()
}
