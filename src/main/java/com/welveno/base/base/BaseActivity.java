/*
 * Base screen for data-binding activities: onCreate sets a transparent status bar, inflates the
 * layout from getLayoutId into a binding and obtains the view model. It then calls the subclass
 * hooks initVar, initView, initDataObserver and loadData in that order, and registers with
 * EventBus if needsEventBus says so. A main-scope coroutine context, a lazily built main-thread
 * Handler and the EventBus registration are torn down in onDestroy. The class also wraps AdLoader
 * calls for feed, interstitial, reward, full and hot-launch ads, adapting caller callbacks through
 * small Function wrappers, and offers $default variants whose bit masks swap omitted callbacks for
 * shared empty handlers. Storage access is requested through a settings-screen launcher or through
 * PermissionX.
 */
package com.welveno.base.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.PermissionX;

import unnamed.ActivityHooks;
import unnamed.AdLoader;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.IdGenerator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewModelClassResolver;

@SuppressLint("Registered")
public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope {

    /**
     * Main-thread scope behind getCoroutineContext, so coroutines launched on this activity run on
     * the main dispatcher until onDestroy cancels the scope.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Target class name and uptime in milliseconds of the last recorded start request;
     * startActivitySelfCheck reads both and then overwrites them.
     */
    private long lastStartTime;
    private String lastClassName;

    /**
     * Set once in onCreate; getViewModel and getDataBinding throw the uninitialized-property
     * exception if they are read before that.
     */
    protected BaseViewModel mViewModel;
    protected ViewDataBinding mDataBinding;

    private final String TAG = "tag";

    /**
     * isFirstResume starts true and is cleared on the first onResume, so onFirstResume runs once
     * per instance; isRefreshOnResume, set through setRefreshOnResume, makes every resume call
     * onResumeRefresh.
     */
    private boolean isFirstResume = true;
    private boolean isRefreshOnResume;

    /**
     * Receives true or false after the all-files settings screen returns; when it is null the
     * result is dropped.
     */
    private Function1 storagePermissionCallback;

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * Built on the first getMHandler call; onDestroy also calls getMHandler, so the handler is
     * created there if nothing used it earlier.
     */
    private final Lazy handlerDelegate = LazyKt.lazy(new HandlerFactory());

    private String instanceId = IdGenerator.INSTANCE.generate();

    /**
     * Creates the main-looper Handler whose callback forwards each message to handleMessage; when
     * that returns false, as the base version does, the Handler falls back to its own
     * handleMessage.
     */
    private final class HandlerFactory extends Lambda implements Function0 {
        HandlerFactory() {
            super(0);
        }

        private static boolean dispatchToActivity(BaseActivity activity, Message message) {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullParameter(message, "it");
            return activity.handleMessage(message);
        }

        @Override
        public Handler invoke() {
            BaseActivity activity = BaseActivity.this;
            return new Handler(Looper.getMainLooper(), message -> dispatchToActivity(activity, message));
        }
    }

    @Override
    public Resources getResources() {
        Resources resource = super.getResources();
        //修改字体大小不被影响
        Configuration configuration = resource.getConfiguration();
        // A scale above 1 by more than 0.00001 is forced back to 1 in the shared configuration:
        // 1.3 gives 0.3 and is reset, while 0.85 gives a negative difference and is left alone.
        if (configuration.fontScale - 1 > 0.00001)
        {
            configuration.fontScale = 1.0f;
            resource.updateConfiguration(configuration, resource.getDisplayMetrics());
        }
        return resource;
    }

    /**
     * Subclasses return true to be registered with the default EventBus at the end of onCreate and
     * unregistered in onDestroy.
     */
    public boolean needsEventBus() {
        return false;
    }

    /**
     * 当前Activity渲染的视图View
     *
     * @return 布局的视图id
     */
    protected abstract int getLayoutId();

    /**
     * 一些view之外的初始化变量
     */
    protected void initVar() {
    }

    /**
     * 初始化view
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化liveData监听数据变化
     */
    protected abstract void initDataObserver();

    protected void loadData() {

    }

    protected final void setDataBinding(ViewDataBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        mDataBinding = binding;
    }

    protected final void setViewModel(BaseViewModel vm) {
        Intrinsics.checkNotNullParameter(vm, "<set-?>");
        mViewModel = vm;
    }

    /**
     * Runs initVar before initView so fields are ready when views are set up; onCreate calls it
     * only after the binding and the view model exist.
     */
    protected void initAll(Bundle savedInstanceState) {
        initVar();
        initView(savedInstanceState);
    }

    /**
     * Stores the callback that onSettingsResult calls after openAllFilesAccess; a later call
     * replaces the earlier callback.
     */
    public final void setStorageCallback(Function1 callback) {
        storagePermissionCallback = callback;
    }

    public void onResumeRefresh() {

    }

    public void setRefreshOnResume(boolean isRefreshOnResume) {
        this.isRefreshOnResume = isRefreshOnResume;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String wallpaperPackageName = this.getPackageName();
        if (wallpaperPackageName!=null) {
            // The listed package names also call statusBarDarkFont(true) on the bar builder. Any other
            // package name, and a null one, get only the transparentStatusBar().init() chain.
            switch(wallpaperPackageName) {
                case "com.cssh.selectedwallpaper":
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    break;
                case "com.cssg.phonewallpaper":
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    break;
                case "com.csxx.freewallpaper":
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    break;
                case "com.csxc.mobilewallpaper":
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    break;
                case "com.bjsk.beautifulwallpaper":
                    ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
                    break;
                default:
                    ImmersionBar.with(this).transparentStatusBar().init();
                    break;
            }
        }else{
            ImmersionBar.with(this).transparentStatusBar().init();
        }



        // The binding gets this activity as lifecycle owner so LiveData bound in the layout
        // follows the lifecycle; the binding and the view model must both be set before initAll,
        // because initView and the observers read them.
        ViewDataBinding db = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(db, "setContentView(...)");
        setDataBinding(db);
        getDataBinding().setLifecycleOwner(this);
        // The provider is scoped to this activity, so it returns the same instance across
        // configuration changes for the class that ViewModelClassResolver.resolve gives; the raw
        // result is stored here and cast to VM only in getViewModel.
        setViewModel((BaseViewModel)new ViewModelProvider(this).get(ViewModelClassResolver.resolve(this)));
        initAll(savedInstanceState);
        initDataObserver();
        loadData();
        // The isRegistered guard keeps EventBus from rejecting a duplicate registration of the
        // same instance.
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, then cancels the coroutine scope and removes every pending handler
        // message and posted runnable before the framework destroy, so no queued toast or message
        // reaches the destroyed activity.
        if (needsEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        CoroutineScopeKt.cancel(this, null);
        getMHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Casts the stored binding to DB without a check; reading it before onCreate throws rather
     * than returning null, because the intrinsic always throws and the return after it is never
     * reached.
     */
    protected final DB getDataBinding() {
        DB db = (DB) mDataBinding;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            return null;
        }
        return db;
    }

    /**
     * Same guard as getDataBinding, with an unchecked cast of the stored view model to VM.
     */
    protected final VM getViewModel() {
        VM baseViewModel = (VM) mViewModel;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            return null;
        }
        return baseViewModel;
    }

    public final String getTAG() {
        return this.TAG;
    }

    protected final Handler getMHandler() {
        return (Handler)this.handlerDelegate.getValue();
    }

    /**
     * Override to handle messages sent to getMHandler; return true when the message is consumed.
     */
    protected boolean handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return false;
    }

    /**
     * Posts to the main-looper handler, so it may be called from any thread; the toast shows on a
     * later loop pass and is dropped if onDestroy clears the queue first.
     */
    public final void showToast(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        getMHandler().post(() -> showToastNow(text));
    }

    private static final void showToastNow(String text) {
        Intrinsics.checkNotNullParameter(text, "$text");
        ToastUtils.show(text);
    }

    /**
     * Returns true when the start may proceed. The target is the component class name, else the
     * intent action; with neither, the start is allowed and nothing is recorded. A repeat of the
     * same target within 500 ms of the last recorded start is refused, and the time is recorded
     * even when a start is refused: with X started at 1000, a second X at 1300 gives 1000 < 800,
     * false, so it is blocked, and a third at 1600 compares with 1300 and is blocked too.
     */
    protected final boolean startActivitySelfCheck(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        String className = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
        if (className == null) {
            return true;
        }
        // 500 毫秒内重复启动同一目标时拦截
        boolean result = !Intrinsics.areEqual(className, this.lastClassName) || this.lastStartTime < SystemClock.uptimeMillis() - 500L;
        this.lastClassName = className;
        this.lastStartTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * Activity.startActivity also routes through this method, so the duplicate filter covers plain
     * starts as well; a refused start is skipped without notice.
     */
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (this.startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }

    }

    protected void onResume() {
        super.onResume();
        // On the first resume with both flags set, onResumeRefresh runs before onFirstResume.
        if (isRefreshOnResume) {
            onResumeRefresh();
        }

        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        }
    }
    protected void onFirstResume(){

    }

    /** Loads the screen's data again. */
    protected void refreshData() {
        loadData();
    }

    /**
     * Checks every argument for null, then wraps the three callbacks in forwarding adapters and
     * hands them, together with this activity and the container, to AdLoader.loadFeed.
     */
    public final void adStartSQFeed(ViewGroup adContainer, String from, Function1 onLoaded, Function3 onShown, Function0 onFinished){
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        AdLoader.loadFeed(this,adContainer,new AdLoadedForward(onLoaded),new AdShownForward(onShown),new FinishedForward(onFinished));
    }

    /**
     * Default-argument entry point. Each mask bit marks an omitted parameter by position (2 from,
     * 4 onLoaded, 8 onShown, 0x10 onFinished): mask 0x1C keeps from and replaces all three
     * callbacks with the shared empty handlers. A non-null marker throws.
     */
    public static void adStartSQFeed$default(BaseActivity activity, ViewGroup adContainer, String from, Function1 onLoaded, Function3 onShown, Function0 onFinished, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: adStartSQFeed");
        }
        activity.adStartSQFeed(adContainer, (mask & 2) != 0 ? "" : from, (mask & 4) != 0 ? EmptyAdLoadedHandler.INSTANCE : onLoaded,
                (mask & 8) != 0 ? EmptyAdShownHandler.INSTANCE : onShown, (mask & 0x10) != 0 ? EmptyFinishedHandler.INSTANCE : onFinished);
    }

    /**
     * Same flow as adStartSQFeed but with the feed-named forwarding adapters; the null check on
     * container reports the name adContainer.
     */
    public final void loadFeedAd(ViewGroup container, String from, Function1 onLoaded, Function3 onShown, Function0 onFinished){
        Intrinsics.checkNotNullParameter(container, "adContainer");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        Intrinsics.checkNotNullParameter(onShown, "onShown");
        Intrinsics.checkNotNullParameter(onFinished, "onFinished");
        AdLoader.loadFeed(this,container,new FeedLoadedForward(onLoaded),new FeedShownForward(onShown),new FeedFinishedForward(onFinished));
    }

    /**
     * Bits 4, 8 and 0x10 replace onLoaded, onShown and onFinished with the empty feed handlers;
     * from is passed exactly as given.
     */
    public static void loadFeedAd$default(BaseActivity activity, ViewGroup container, String from, Function1 onLoaded, Function3 onShown, Function0 onFinished, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadFeedAd");
        }
        activity.loadFeedAd(container, from, (mask & 4) != 0 ? EmptyFeedLoadedHandler.INSTANCE : onLoaded,
                (mask & 8) != 0 ? EmptyFeedShownHandler.INSTANCE : onShown, (mask & 0x10) != 0 ? EmptyFeedFinishedHandler.INSTANCE : onFinished);
    }

    /**
     * Hands AdLoader.loadInterstitial this activity and three adapters: LoadedAdCallback drops the
     * ad argument before calling onLoaded, and the show and close adapters call onShow and
     * onClose.
     */
    public final void startInterstitial(
            boolean onScreenCloseAutoRequest,
            Function0 onShow,
            Function0 onClose,
            Function0 onLoaded
    ) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        AdLoader.INSTANCE.loadInterstitial(
                this,
                new LoadedAdCallback(onLoaded),
                new ShowCallbackForward(onShow),
                new CloseCallbackForward(onClose)
        );
    }

    /**
     * Bit 1 makes the flag true; bits 2, 4 and 8 swap onShow, onClose and onLoaded for empty
     * handlers.
     */
    public static void startInterstitial$default(BaseActivity activity, boolean onScreenCloseAutoRequest, Function0 onShow, Function0 onClose, Function0 onLoaded, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startInterstitial");
        }
        activity.startInterstitial((mask & 1) != 0 ? true : onScreenCloseAutoRequest, (mask & 2) != 0 ? EmptyInterstitialShow.INSTANCE : onShow,
                (mask & 4) != 0 ? EmptyInterstitialClose.INSTANCE : onClose, (mask & 8) != 0 ? EmptyInterstitialLoaded.INSTANCE : onLoaded);
    }

    /**
     * The activity result itself is ignored; the outcome is read from
     * Environment.isExternalStorageManager when the settings screen returns, and is passed as true
     * or false to storagePermissionCallback if one is set.
     */
    private static final void onSettingsResult(final BaseActivity activity, ActivityResult result) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Environment.isExternalStorageManager()) {
            Function1 callback = activity.storagePermissionCallback;
            if (callback != null) {
                callback.invoke(true);
            }
        } else {
            Function1 callback = activity.storagePermissionCallback;
            if (callback != null) {
                callback.invoke(false);
            }
        }

    }

    /**
     * Opens the system screen for this package's all-files access; the answer arrives later
     * through permissionLauncher and onSettingsResult, so call setStorageCallback before this.
     */
    public final void openAllFilesAccess() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        this.permissionLauncher.launch(intent);
    }

    /**
     * Registered while the activity is being constructed, as the result API requires, because
     * registration must happen before the activity reaches STARTED.
     */
    private final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onSettingsResult(this, result));

    /**
     * Each adapter below posts its work with runOnUiThread, so AdLoader may report from any
     * thread. away runs after onReward on a reward and after inValid on an invalid result, but
     * never on show.
     */
    public final void loadRewardAd(
            boolean onScreenCloseAutoRequest,
            Function0 onShow,
            Function0 onReward,
            Function0 inValid,
            Function0 away
    ) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onReward, "onReward");
        Intrinsics.checkNotNullParameter(inValid, "inValid");
        Intrinsics.checkNotNullParameter(away, "away");

        final class OnShowRunnable extends Lambda implements Function0 {
            OnShowRunnable() {
                super(0);
            }

            private static void notifyShown(BaseActivity activity, Function0 showCallback) {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(showCallback, "$onShow");
                // The ActivityHooks enter hook receives this activity before the caller's onShow
                // runs.
                ActivityHooks.INSTANCE.getOnEnter().invoke(activity);
                showCallback.invoke();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                BaseActivity activity = BaseActivity.this;
                activity.runOnUiThread(() -> notifyShown(activity, onShow));
            }
        }

        final class OnRewardRunnable extends Lambda implements Function0 {
            OnRewardRunnable() {
                super(0);
            }

            private static void notifyReward(Function0 rewardCallback, Function0 awayCallback) {
                Intrinsics.checkNotNullParameter(rewardCallback, "$onReward");
                Intrinsics.checkNotNullParameter(awayCallback, "$away");
                rewardCallback.invoke();
                awayCallback.invoke();
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                BaseActivity.this.runOnUiThread(() -> notifyReward(onReward, away));
            }
        }

        // Its one argument must be a Number or the cast in invoke throws; run then queues inValid
        // followed by away.
        final class OnInvalidRunnable extends Lambda implements Function1 {
            OnInvalidRunnable() {
                super(1);
            }

            private static void notifyInvalid(Function0 invalidCallback, Function0 awayCallback) {
                Intrinsics.checkNotNullParameter(invalidCallback, "$inValid");
                Intrinsics.checkNotNullParameter(awayCallback, "$away");
                invalidCallback.invoke();
                awayCallback.invoke();
            }

            @Override
            public Object invoke(Object value) {
                run(((Number)value).intValue());
                return Unit.INSTANCE;
            }

            public final void run(int it) {
                BaseActivity.this.runOnUiThread(() -> notifyInvalid(inValid, away));
            }
        }

        AdLoader.INSTANCE.loadReward(this, new OnShowRunnable(), new OnRewardRunnable(), new OnInvalidRunnable());
    }

    /**
     * Bit 1 makes the flag false; bits 2 to 0x10 swap onShow, onReward, inValid and away for empty
     * handlers, so mask 0x1E replaces every callback and leaves only the flag as passed.
     */
    public static void loadRewardAd$default(BaseActivity activity, boolean onScreenCloseAutoRequest, Function0 onShow, Function0 onReward, Function0 inValid, Function0 away, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRewardAd");
        }
        activity.loadRewardAd((mask & 1) != 0 ? false : onScreenCloseAutoRequest, (mask & 2) != 0 ? EmptyOnShow.INSTANCE : onShow,
                (mask & 4) != 0 ? EmptyOnReward.INSTANCE : onReward, (mask & 8) != 0 ? EmptyOnInvalid.INSTANCE : inValid,
                (mask & 0x10) != 0 ? EmptyOnAway.INSTANCE : away);
    }

    public final void startFull(Function0 onShow, Function0 onClose) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        // Passes null as the second argument of AdLoader.loadFull, with onShow and onClose wrapped
        // in forwarding adapters.
        AdLoader.INSTANCE.loadFull(this, null, new StartFullShowForward(onShow), new StartFullCloseForward(onClose));

    }

    public static void startFull$default(BaseActivity activity, Function0 onShow, Function0 onClose, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFull");
        }
        activity.startFull((mask & 1) != 0 ? EmptyStartFullShow.INSTANCE : onShow, (mask & 2) != 0 ? EmptyStartFullClose.INSTANCE : onClose);
    }

    public final void startHotLaunchSplash(ViewGroup adContainer, Function0 onShow, Function0 onFailed) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        // onFailed is not null-checked and goes through NullableCallbackInvoker, so a null
        // onFailed means nothing runs on failure; loadHotLaunch receives false and null as its
        // third and fourth arguments.
        AdLoader.INSTANCE.loadHotLaunch(this, adContainer, false, null, new HotLaunchShowForward(onShow), new NullableCallbackInvoker(onFailed));

    }

    /**
     * Only bit 2 is honored, swapping onShow for an empty handler; onFailed is passed as it is,
     * null included.
     */
    public static void startHotLaunchSplash$default(BaseActivity activity, ViewGroup adContainer, Function0 onShow, Function0 onFailed, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startHotLaunchSplash");
        }
        activity.startHotLaunchSplash(adContainer, (mask & 2) != 0 ? EmptyHotLaunchShow.INSTANCE : onShow, onFailed);
    }

    /**
     * The binding under the names the subclasses use (Kotlin: binding, viewBinding). Throws
     * like getDataBinding if read before onCreate sets it.
     */
    public final DB getBinding() {
        return getDataBinding();
    }

    public final DB getViewBinding() {
        return getDataBinding();
    }

    /**
     * Asks for storage access (WRITE_EXTERNAL_STORAGE, through PermissionX) and runs onGranted
     * if it is granted, onDenied otherwise. When it is already granted, onGranted runs at once.
     */
    public final void requestPermission(Function0<Unit> onDenied, Function0<Unit> onGranted) {
        Intrinsics.checkNotNullParameter(onDenied, "onDenied");
        Intrinsics.checkNotNullParameter(onGranted, "onGranted");
        // The result lambda gets the all-granted flag plus the granted and denied lists; only the
        // flag decides which callback runs.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        onGranted.invoke();
                    } else {
                        onDenied.invoke();
                    }
                });
    }

    /**
     * Runs action for a screen element (a locked item, a group); the screen's fragments call it
     * on their activity.
     */
    public final void runAction(Function0<Unit> action) {
        // Runs the action at once on the calling thread; nothing is posted, and the only check is
        // the null check.
        Intrinsics.checkNotNullParameter(action, "action");
        action.invoke();
    }

    /**
     * startInterstitial with every argument at its default: auto request on close, no callbacks.
     */
    public final void startInterstitial() {
        startInterstitial(true, EmptyInterstitialShow.INSTANCE, EmptyInterstitialClose.INSTANCE, EmptyInterstitialLoaded.INSTANCE);
    }

    /**
     * loadRewardAd with the Kotlin callers' two callbacks: callback on the reward, failCallback
     * when the ad is invalid.
     */
    public final void loadRewardAd(Function0<Unit> failCallback, Function0<Unit> callback) {
        // Mind the order: failCallback, the first parameter, becomes inValid and callback becomes
        // onReward, while show and away stay empty and the flag is false.
        loadRewardAd(false, EmptyOnShow.INSTANCE, callback, failCallback, EmptyOnAway.INSTANCE);
    }

    /**
     * adStartSQFeed without callbacks, and with only the shown callback.
     */
    public final void adStartSQFeed(ViewGroup adContainer, String from) {
        adStartSQFeed(adContainer, from, EmptyAdLoadedHandler.INSTANCE, EmptyAdShownHandler.INSTANCE, EmptyFinishedHandler.INSTANCE);
    }

    public final void adStartSQFeed(ViewGroup adContainer, String from, Function3 onShown) {
        adStartSQFeed(adContainer, from, EmptyAdLoadedHandler.INSTANCE, onShown, EmptyFinishedHandler.INSTANCE);
    }

    /**
     * loadFeedAd without callbacks.
     */
    public final void loadFeedAd(ViewGroup container, String from) {
        loadFeedAd(container, from, EmptyFeedLoadedHandler.INSTANCE, EmptyFeedShownHandler.INSTANCE, EmptyFeedFinishedHandler.INSTANCE);
    }
}
