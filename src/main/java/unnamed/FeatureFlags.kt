package unnamed

/**
 * The app's feature switches. The charge sound (ChargeSoundReceiver playing the ring stored by
 * ChargeRingManager) is on while the last ring set through ChargeRingManager.setChargeRing was set
 * with isChargeRing true.
 */
object FeatureFlags {
    fun isChargeSoundEnabled(): Boolean = AppStorage.get("IS_CHARGE_RING", false) as Boolean
}
