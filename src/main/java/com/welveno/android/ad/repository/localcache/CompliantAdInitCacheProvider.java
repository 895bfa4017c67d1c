/*
 * Store supplier for the compliantAdInit delegate, whose default is true; it returns
 * AdConfigCache's shared, lazily created cache so the value is kept with the other ad settings.
 */
package com.welveno.android.ad.repository.localcache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.LocalCache;

final class CompliantAdInitCacheProvider extends Lambda<LocalCache> implements Function0<LocalCache> {
    public static final CompliantAdInitCacheProvider INSTANCE = new CompliantAdInitCacheProvider();

    CompliantAdInitCacheProvider() {
        super(0);
    }

    @Override
    public final LocalCache invoke() {
        return AdConfigCache.INSTANCE.getCache();
    }
}
