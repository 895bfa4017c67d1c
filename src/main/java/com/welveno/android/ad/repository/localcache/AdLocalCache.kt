package com.welveno.android.ad.repository.localcache

import unnamed.CacheFactory
import unnamed.LocalCache

/**
 * The ad module's own stored flags (MMKV store "adLocalCache").
 */
object AdLocalCache {

    private val cache: LocalCache by lazy { CacheFactory.create("adLocalCache") }

    /**
     * Whether the member-benefit (VIP) offer of the start-up flow has been settled, so StartupFlow
     * does not offer it again.
     */
    fun isVipDialogShowed(): Boolean = cache.get("vipDialogShowed", false) as Boolean

    fun setVipDialogShowed(showed: Boolean) {
        cache.put("vipDialogShowed", showed)
    }
}
