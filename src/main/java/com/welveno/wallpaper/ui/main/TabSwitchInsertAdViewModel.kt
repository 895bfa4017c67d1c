package com.welveno.wallpaper.ui.main

import androidx.lifecycle.ViewModel
import com.welveno.wallpaper.config.AdConfig

/**
 * Decides MainActivity's insert (interstitial) ad on a tab switch: only while the app shows
 * interstitials (AdConfig), for the switch just recorded, and one at a time: the next can come once
 * MainActivity reports the last one closed (showInsertAd(index, false)). Bound in Koin (AppModules).
 */
class TabSwitchInsertAdViewModel : ViewModel() {

    private var switchedTo = -1

    /** The tab whose insert ad is on screen, or null. */
    private var showingOn: Int? = null

    fun recordSwitch(index: Int) {
        switchedTo = index
    }

    /** True means the caller shows the insert ad for this tab now. */
    fun shouldShowInsertAd(index: Int): Boolean {
        if (!AdConfig.instance.isInterstitialEnabled() || showingOn != null || index != switchedTo) {
            return false
        }
        showingOn = index
        return true
    }

    fun showInsertAd(index: Int, showing: Boolean) {
        showingOn = if (showing) index else null
    }
}
