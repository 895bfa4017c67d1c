/*
 * Supplies the black flag's delegate with its store by returning AdConfigCache's shared lazy
 * cache, so this property lives in the same "adConfig" store as the others.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class BlackCacheProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final BlackCacheProvider INSTANCE = new BlackCacheProvider();

    BlackCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
