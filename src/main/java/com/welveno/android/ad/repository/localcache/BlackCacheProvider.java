package com.welveno.android.ad.repository.localcache;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.LocalCache;

/**
 * Gives the isBlack delegate the shared adConfig store on demand.
 */
final class BlackCacheProvider extends Lambda implements Function0<LocalCache> {
    public static final BlackCacheProvider INSTANCE = new BlackCacheProvider();

    BlackCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
