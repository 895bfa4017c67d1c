/*
 * Creates the repository's DAO lazily. On the first getMDao call, the class returned by
 * CommonExtKt.getClazz(this) is instantiated through its no-argument constructor, and Kotlin's
 * Lazy then caches that instance for later calls.
 */
package com.welveno.android.tools.base;

import com.welveno.android.tools.common.CommonExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * @description 基础仓库
 */
public class BaseRepository<D extends BaseDao> {

    private final Lazy daoDelegate;

    public BaseRepository() {
        // Kotlin's default lazy is synchronized, so concurrent first calls create only one DAO.
        this.daoDelegate = LazyKt.lazy(new Function0() {
            @Override
            public BaseDao invoke() {
                try {
                     return (BaseDao) CommonExtKt.getClazz(BaseRepository.this).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    // A reflective failure, such as a missing no-argument constructor, propagates
                    // as its own type; Lazy stores nothing then, so the next access retries.
                    throw rethrow(e);
                }
            }

            // Rethrows the original exception without wrapping it
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    protected final D getMDao() {
        return (D) daoDelegate.getValue();
    }
}
