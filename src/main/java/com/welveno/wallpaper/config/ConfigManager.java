package com.welveno.wallpaper.config;

import android.app.Application;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Loads the app's ad switches (AdConfig) at start-up from the Koin properties of assets/ad.properties:
 * interstitialEnabled ("true" or "false"; false when absent). Reached as
 * ConfigManager.companion.getInstance().
 */
public final class ConfigManager implements KoinComponent {
    public static final Companion companion = new Companion();

    private static final ConfigManager instance = new ConfigManager();

    private ConfigManager() {
    }

    public void init(Application app) {
        String interstitial = getKoin().getProperty("interstitialEnabled", "false");
        AdConfig.Companion.getInstance().load(Boolean.parseBoolean(interstitial));
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigManager getInstance() {
            return instance;
        }
    }
}
