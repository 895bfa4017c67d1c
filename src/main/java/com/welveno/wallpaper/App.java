/*
 * Application entry point: onCreate stores the application context in Companion, creates an
 * app-wide ViewModelStore and starts Koin, then initializes MMKV, user data, config managers and a
 * charge receiver in a fixed order. getResources pins the font scale to 1.0 so the system font
 * size does not resize text. The memory callbacks clear or trim Glide's in-memory cache. AppConfig
 * is resolved lazily from Koin, so getAppConfig works only after startKoin has run.
 */
package com.welveno.wallpaper;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.welveno.wallpaper.util.CommonUtil;
import com.tencent.mmkv.MMKV;

import unnamed.AppConfig;
import unnamed.AppInitializer;
import unnamed.AppModules;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.mp.KoinPlatformTools;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.DefaultContextExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.logger.Level;
import unnamed.Logger;
import unnamed.ChargeRingManager;
import kotlin.Unit;
import unnamed.UserManager;

public final class App extends Application implements ViewModelStoreOwner, KoinComponent {
    public static Context globalContext;
    public static final Companion companion = new Companion(null);
    private ViewModelStore appViewModelStore;
    /**
     * Resolved on first access by KoinLazyInitializer from Koin's root scope, with no qualifier or
     * parameters, so it must not be read before startKoin runs in onCreate.
     */
    private final Lazy appConfigLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new KoinLazyInitializer(this, null, null));

    private final AppConfig getAppConfig() {
        return (AppConfig) this.appConfigLazy.getValue();
    }

    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time any
        // startup code runs.
        MultiDex.install(this);
    }

    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Resets fontScale on the shared Resources each time it is called, so sp text sizes ignore the
     * user's font setting; for example, a system scale of 1.3 is overwritten to 1.0 and the
     * configuration is reapplied. updateConfiguration runs only when the scale differs from 1.0.
     */
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "getConfiguration(...)");
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        Intrinsics.checkNotNull(res);
        return res;
    }

    /**
     * Throws until onCreate assigns the store; the return null after the throw is never reached.
     */
    public ViewModelStore getViewModelStore() {
        ViewModelStore viewModelStore = this.appViewModelStore;
        if (viewModelStore != null) {
            return viewModelStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAppViewModelStore");
        return null;
    }

    public void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        companion.setGlobalContext(applicationContext);
        // From here on, Companion.getGlobalContext and getViewModelStore no longer throw.
        this.appViewModelStore = new ViewModelStore();
        // Koin setup: logger, Android context, property files and modules
        final class KoinStartupConfigurer extends Lambda implements Function1 {
            /**
             * Koin logs only ERROR-level messages; both property files are read from assets before
             * the modules are registered.
             */
            public final void configure(KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                KoinExtKt.androidLogger(koinApplication, Level.ERROR);
                KoinExtKt.androidContext(koinApplication, App.this);
                KoinExtKt.androidFileProperties(koinApplication, "ad.properties");
                KoinExtKt.androidFileProperties(koinApplication, "project.properties");
                koinApplication.modules(AppModules.getModules());
            }

            @Override
            public Object invoke(Object o) {
                configure((KoinApplication) o);
                return Unit.INSTANCE;
            }

            KoinStartupConfigurer() {
                super(1);
            }
        }
        // startKoin must run before getAppConfig() below, because AppConfig is taken from Koin's
        // root scope.
        DefaultContextExtKt.startKoin(new KoinStartupConfigurer());
        MMKV.initialize(this);
        UserManager.Companion userManagerCompanion = UserManager.Companion;
        userManagerCompanion.getInstance().loadFromStorage();
        getAppConfig().init(this);
        com.welveno.wallpaper.config.ConfigManager.companion.getInstance().init(this);
        CommonUtil.INSTANCE.saveRandomNumbersToLocal();
        AppInitializer.companion.getInstance().init(this);
        // User data is loaded both before and after the config and initializer calls, so the
        // second load picks up state as it is once they have run.
        userManagerCompanion.getInstance().loadFromStorage();
        ChargeRingManager.INSTANCE.registerReceiver(this);
    }

    public void onLowMemory() {
        super.onLowMemory();
        Logger.INSTANCE.log("onLowMemory");
        // Clears only Glide's in-memory cache; the disk cache is left as it is.
        Glide.get(this).clearMemory();
    }

    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Logger.INSTANCE.log("onTrimMemory");
        // The whole Glide memory cache is cleared when the UI leaves
        // view. Every level is then still passed to trimMemory.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    /**
     * Holds the static application context. getGlobalContext throws until onCreate sets it, so
     * code that runs earlier, such as attachBaseContext, must not call it.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Context getGlobalContext() {
            Context context = App.globalContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("globalContext");
            return null;
        }

        public final void setGlobalContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            App.globalContext = context;
        }
    }
}
