package com.welveno.android.ad.repository.localcache;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.LocalCache;

/**
 * Gives the businessId delegate the shared adConfig store, created lazily on first use.
 */
final class BusinessIdCacheProvider extends Lambda implements Function0<LocalCache> {
    public static final BusinessIdCacheProvider INSTANCE = new BusinessIdCacheProvider();

    BusinessIdCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
