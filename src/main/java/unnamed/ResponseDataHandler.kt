package unnamed

import com.welveno.android.ad.repository.localcache.AdConfigCache

/**
 * Takes the device report's answer (CommonUtil.postIp) into the ad configuration cache: each key the
 * answer carries (businessId, isBlack, blackType, isCompliant, compliantAdInit) replaces the cached value.
 */
object ResponseDataHandler {

    fun handle(data: Any?) {
        val config = data as? Map<*, *> ?: return
        val cache = AdConfigCache.INSTANCE
        (config["businessId"] as? String)?.let { cache.setBusinessId(it) }
        (config["isBlack"] as? Boolean)?.let { cache.setBlack(it) }
        (config["blackType"] as? String)?.let { cache.setBlackType(it) }
        (config["isCompliant"] as? Boolean)?.let { cache.setCompliant(it) }
        (config["compliantAdInit"] as? Boolean)?.let { cache.setCompliantAdInit(it) }
    }
}
