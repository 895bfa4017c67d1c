package com.welveno.android.ad.repository.localcache;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.LocalCache;

/**
 * Gives the blackType delegate the shared adConfig store, created only when first invoked.
 */
final class BlackTypeCacheProvider extends Lambda implements Function0<LocalCache> {
    public static final BlackTypeCacheProvider INSTANCE = new BlackTypeCacheProvider();

    BlackTypeCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
