/*
 * Store supplier for the businessId delegate; it returns AdConfigCache's shared cache, so the
 * first call can trigger creation of the lazy "adConfig" store.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class BusinessIdCacheProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final BusinessIdCacheProvider INSTANCE = new BusinessIdCacheProvider();

    BusinessIdCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
