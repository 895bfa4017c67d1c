package unnamed

/**
 * The app's feature switches. The charge sound (ChargeSoundReceiver playing the ring stored by
 * RingtoneManager2) is on while the last ring set through RingtoneManager2.setChargeRing was set
 * with isChargeRing true.
 */
object FeatureFlags {
    fun isChargeSoundEnabled(): Boolean = AppConfig2.get("IS_CHARGE_RING", false) as Boolean
}
