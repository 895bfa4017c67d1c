package com.welveno.android.ad.repository.localcache;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.LocalCache;

/**
 * Gives the isCompliant delegate the shared adConfig store, created lazily on first use.
 */
final class CompliantCacheProvider extends Lambda implements Function0<LocalCache> {
    public static final CompliantCacheProvider INSTANCE = new CompliantCacheProvider();

    CompliantCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
