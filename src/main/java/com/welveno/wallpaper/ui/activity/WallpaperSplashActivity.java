/*
 * Splash entry built on SplashAdLauncherActivity. showAgreement displays an AgreementDialog whose
 * acceptance runs AgreementAcceptAction to continue the ad chain, and the end of the splash opens
 * MainActivity. The dialog is kept in a field so that the accept action and onDestroy can dismiss
 * it.
 */
package com.welveno.wallpaper.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity;
import com.welveno.wallpaper.dialog.AgreementDialog;
import com.welveno.wallpaper.dialog.QQClearDialog;
import com.welveno.wallpaper.ui.main.MainActivity;

import unnamed.AdChain;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

@SuppressLint("CustomSplashScreen")
public final class WallpaperSplashActivity extends SplashAdLauncherActivity implements KoinComponent {

    private AgreementDialog agreementDialog;

    @Override
    protected int getLaunchType() {
        return 2;
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Static accessor through which AgreementAcceptAction reaches the private dialog field.
     */
    public static final AgreementDialog getAgreementDialog(WallpaperSplashActivity activity) {
        return activity.agreementDialog;
    }

    @Override
    public void showAgreement(AdChain chain, boolean isChecked) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Each call replaces the stored dialog, so only the latest one stays reachable for
        // dismissal.
        agreementDialog = new AgreementDialog(this, true);
        agreementDialog.registerOnGranted(new AgreementAcceptAction(chain, this));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        agreementDialog.show(supportFragmentManager, "agreement");
    }

    @Override
    public void onSplashFinished() {
        goToMain();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still held before the base teardown runs; the field is null if
        // showAgreement never ran.
        QQClearDialog dialog = agreementDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
