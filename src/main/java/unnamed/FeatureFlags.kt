package unnamed

/**
 * Features that only some product variants switch on. This build is the default variant: the charge
 * sound (ChargeSoundReceiver playing the ringtone stored by RingtoneManager2) is off.
 */
object FeatureFlags {
    fun isChargeSoundEnabled(): Boolean = false
}
