package com.welveno.wallpaper.config

/**
 * The app's ad switches, loaded by ConfigManager.init at start-up. Read as AdConfig.instance.
 */
class AdConfig private constructor() {

    private var interstitialEnabled = false

    /** Whether the app shows interstitial ads (the insert ad on a tab switch, MainActivity.onStop's flag). */
    fun isInterstitialEnabled(): Boolean = interstitialEnabled

    fun load(interstitialEnabled: Boolean) {
        this.interstitialEnabled = interstitialEnabled
    }

    companion object {
        val instance = AdConfig()
    }
}
