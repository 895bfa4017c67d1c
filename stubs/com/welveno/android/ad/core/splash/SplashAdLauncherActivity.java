// Stand-in for the ad library's splash launcher (com.welveno.android.ad.core, not part of this build).
// On start it asks the app for the agreement unless the user has agreed before ("is_accept_agreement"
// in the default MMKV store, which the agreement dialog sets), waits until the app proceeds the chain,
// then shows the splash ad, which with the stand-in ad network shows nothing and closes at once, and
// hands over to the app (onSplashFinished) and finishes.
package com.welveno.android.ad.core.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import unnamed.AdChain;

public abstract class SplashAdLauncherActivity extends AppCompatActivity {

    private static final String AGREEMENT_KEY = "is_accept_agreement";

    /** How the app is launched into this screen (the app answers 2); the stand-in shows the same for all. */
    protected abstract int getLaunchType();

    /** Shows the app's agreement; the app calls chain.proceed once the user agrees. */
    public abstract void showAgreement(AdChain chain, boolean isChecked);

    /** The splash is over: the app goes on (this screen finishes itself afterwards). */
    public abstract void onSplashFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MMKV.defaultMMKV().decodeBool(AGREEMENT_KEY, false)) {
            showSplash();
        } else {
            showAgreement(next -> {
                next.invoke();
                showSplash();
            }, false);
        }
    }

    private void showSplash() {
        onSplashFinished();
        finish();
    }
}
