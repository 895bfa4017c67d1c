package com.welveno.android.ad.repository.localcache;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.LocalCache;

/**
 * Gives the compliantAdInit delegate the shared adConfig store; that property defaults to true.
 */
final class CompliantAdInitCacheProvider extends Lambda implements Function0<LocalCache> {
    public static final CompliantAdInitCacheProvider INSTANCE = new CompliantAdInitCacheProvider();

    CompliantAdInitCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
