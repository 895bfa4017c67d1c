// Stand-in for the ad library's splash chain (agreement, then splash ad, then the app), handed by
// com.welveno.android.ad.core.splash.SplashAdLauncherActivity (also a stand-in) to showAgreement.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdChain {
    /**
     * Called once the user has agreed: runs next, then goes on to the splash ad and the app.
     */
    void proceed(Function0<Unit> next);
}
