/*
 * Factory that creates the local cache named "adConfig"; AdConfigCache wraps it in lazy so it runs
 * once, and the Lambda arity of 0 marks it as a no-argument function.
 */
package com.welveno.android.ad.repository.localcache;

import unnamed.CacheFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class AdConfigStoreProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final AdConfigStoreProvider INSTANCE = new AdConfigStoreProvider();

    AdConfigStoreProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return CacheFactory.Companion.create("adConfig");
    }
}
