/*
 * Supplies app identity values to the ad layer through AppInfoProvider: the client and project ids
 * come from Koin properties read once in the constructor, the app name from a string resource, and
 * the version from a fixed literal.
 */
package com.welveno.wallpaper.ad;

import android.content.Context;

import com.welveno.wallpaper.R;

import unnamed.AppInfoProvider;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class AppInfoProviderImpl implements AppInfoProvider, KoinComponent {

    private final Context context;
    private final String appClientId;
    private final String projectId;

    public AppInfoProviderImpl(Context context) {
        this.context = context;
        // Both properties default to an empty string when absent, and Koin must already be started
        // here, because getKoin() resolves through the global Koin context.
        this.appClientId = getKoin().getProperty("appClient", "");
        this.projectId = getKoin().getProperty("projectId", "");
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public String getAppClientId() {
        return appClientId;
    }

    @Override
    public String getAppName() {
        return context.getString(R.string.app_name);
    }

    @Override
    public String getVersion() {
        return "1.0.5";
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
