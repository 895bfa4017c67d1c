/*
 * Each call returns a new, empty ThreadLocal whose get gives null on every thread until it is set.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ThreadLocals {
    public static final <T> ThreadLocal<T> newThreadLocal(Symbol state) {
        return new ThreadLocal<>();
    }
}
