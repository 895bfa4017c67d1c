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
        (config["businessId"] as? String)?.let { cache.`setBusinessId$core_release`(it) }
        (config["isBlack"] as? Boolean)?.let { cache.`setBlack$core_release`(it) }
        (config["blackType"] as? String)?.let { cache.`setBlackType$core_release`(it) }
        (config["isCompliant"] as? Boolean)?.let { cache.`setCompliant$core_release`(it) }
        (config["compliantAdInit"] as? Boolean)?.let { cache.`setCompliantAdInit$core_release`(it) }
    }
}
