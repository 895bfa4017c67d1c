/*
 * Gives the blackType string delegate its store, returning the same shared cache from
 * AdConfigCache.getCache that every other property provider returns.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class BlackTypeCacheProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final BlackTypeCacheProvider INSTANCE = new BlackTypeCacheProvider();

    BlackTypeCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
