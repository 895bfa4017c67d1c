/*
 * Store supplier for the isCompliant delegate; like the other providers it defers to
 * AdConfigCache.getCache, so every property reads and writes one "adConfig" store.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class CompliantCacheProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final CompliantCacheProvider INSTANCE = new CompliantCacheProvider();

    CompliantCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
