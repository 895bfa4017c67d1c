/*
 * Shows the app's modal dialogs: delete-history and login confirmations, permission prompts, the
 * wallpaper-target chooser and its result, and the Wx login tips with agreement links. A single
 * Koin-aware instance builds the agreement URLs once at class load, from Koin properties plus the
 * app channel. The link spans and agreement actions read those URLs back through the static
 * getters. Each show method inflates a layout, wires clicks to small handler objects or lambdas
 * that dismiss the dialog and may run a caller action, adjusts the window, and shows it. Some
 * methods return the Dialog so the caller can close it later.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.allen.library.shape.ShapeTextView;
import com.welveno.base.view.CustomDialog;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.DialogDelHistoryBinding;
import com.welveno.wallpaper.databinding.DialogLoginBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class DialogHelper implements KoinComponent {
    /**
     * Singleton instance. The private constructor keeps it the only one, and the static
     * initializer below uses it to reach Koin.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();
    private static final Lazy channelProviderLazy;
    /**
     * Fixed at class load, so a Koin property change made afterwards is never reflected here.
     */
    private static final String policyUrl;
    private static final String serviceUrl;

    static {
        // This must be assigned before the URL lines below. getChannelProvider() reads channelProviderLazy, which
        // would still be null at that point during class initialization.
        channelProviderLazy = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new ChannelProviderInitializer(INSTANCE, null, null));

        // Agreement page URLs: the configured Koin property followed by the app channel
        Object policyUrlBase = INSTANCE.getKoin().getProperty("policyUrl", "");
        String channel = INSTANCE.getChannelProvider().getChannel();
        // Plain concatenation adds no separator, so the configured base must end exactly where the
        // channel belongs.
        policyUrl = policyUrlBase + channel;

        Object serviceUrlBase = INSTANCE.getKoin().getProperty("serviceUrl", "");
        // The channel is fetched again from the already resolved provider rather than reused from
        // the policy URL.
        channel = INSTANCE.getChannelProvider().getChannel();
        serviceUrl = serviceUrlBase + channel;
    }

    /**
     * Read by the agreement spans and actions. The first call triggers this class's static
     * initializer and its Koin lookups, so Koin must already be started by then.
     */
    public static String getPolicyUrl() {
        return policyUrl;
    }

    /**
     * Counterpart of getPolicyUrl for the service agreement page.
     */
    public static String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * The first call resolves ChannelProvider through Koin, and later calls return that same instance.
     */
    private final ChannelProvider getChannelProvider() {
        return (ChannelProvider) channelProviderLazy.getValue();
    }

    // ===================== Lambda helpers =====================
    private static void dismissDialogClick(CustomDialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(customDialog, "$dialog");
        customDialog.dismiss();
    }

    /**
     * Runs the caller's action before dismissing, the reverse of the Confirm*Click handlers, so
     * the dialog stays open if the action throws.
     */
    private static void confirmAndDismissClick(Function0 clickAction, CustomDialog customDialog, View view) {
        Intrinsics.checkNotNullParameter(clickAction, "$onClick");
        Intrinsics.checkNotNullParameter(customDialog, "$dialog");
        clickAction.invoke();
        customDialog.dismiss();
    }

    /**
     * Lock-screen option of the set-wallpaper dialog: the action runs first, then the dialog is
     * dismissed. The desktop and all-set helpers below follow the same order.
     */
    private static void lockScreenAndDismissClick(Function0 lockScreenAction, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(lockScreenAction, "$onLockScreen");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        lockScreenAction.invoke();
        dialog.dismiss();
    }

    private static void deskTopAndDismissClick(Function0 deskTopAction, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(deskTopAction, "$onDeskTop");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        deskTopAction.invoke();
        dialog.dismiss();
    }

    private static void allSetAndDismissClick(Function0 allSetAction, Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(allSetAction, "$onAllSet");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        allSetAction.invoke();
        dialog.dismiss();
    }

    /**
     * Cancel button of the set-wallpaper dialog. Because back press cannot cancel that dialog,
     * this and the three options are how it closes.
     */
    private static void dismissOnClick(Dialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's default component lookup, which reads the globally started Koin context.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Confirm dismisses the dialog and then runs the action. Cancel, back press or a touch outside
     * only dismiss it. No reference is kept, so each call creates and shows a fresh dialog.
     */
    public void showDelHistoryDialog(Activity activity, Function0 confirmAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(confirmAction, "onConfirm");
        Dialog dialog = new Dialog(activity);
        DialogDelHistoryBinding dialogDelHistoryBinding = DialogDelHistoryBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogDelHistoryBinding, "inflate(...)");
        ShapeTextView confirmButton = dialogDelHistoryBinding.tvConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "tvConfirm");
        ClickUtils.onClick(confirmButton, new ConfirmDelHistoryClick(dialog, confirmAction));
        ShapeTextView cancelButton = dialogDelHistoryBinding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "tvCancel");
        ClickUtils.onClick(cancelButton, new DismissDelHistoryClick(dialog));
        dialog.setContentView(dialogDelHistoryBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Full width, content height, centered. The transparent resource replaces the default
            // dialog window background.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(attributes);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Not cancelable: back press and outside touches are ignored, so the dialog closes only
     * through its confirm or cancel button.
     */
    public void showLoginDialog(Activity activity, Function0 confirmAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(confirmAction, "Confirm");
        Dialog dialog = new Dialog(activity);
        DialogLoginBinding dialogLoginBinding = DialogLoginBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(dialogLoginBinding, "inflate(...)");
        TextView confirmButton = dialogLoginBinding.tvConfirm;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "tvConfirm");
        ClickUtils.onClick(confirmButton, new ConfirmLoginClick(dialog, confirmAction));
        TextView cancelButton = dialogLoginBinding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "tvCancel");
        ClickUtils.onClick(cancelButton, new DismissLoginClick(dialog));
        // Span indices count characters of this literal. The policy title runs from 《 at 11 to 》
        // at 16, giving span 11–17. The service title runs from 《 at 18 to 》 at 23, giving span
        // 18–24, the full length. Editing the text means updating both ranges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("登录前请您先阅读并同意《隐私政策》和《用户协议》");
        // Both links use the same fixed hex color, which each span parses whenever it is drawn.
        PrivacyPolicyLinkSpan policySpan = new PrivacyPolicyLinkSpan("#8657FF", activity);
        ServiceAgreementLinkSpan serviceSpan = new ServiceAgreementLinkSpan("#8657FF", activity);
        // Text inserted at either edge does not become part of the link.
        spannableStringBuilder.setSpan(policySpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(serviceSpan, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogLoginBinding.contentText.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        dialogLoginBinding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setContentView(dialogLoginBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Unlike the delete-history dialog, the width here wraps its content.
            attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setAttributes(attributes);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shows an undimmed, transparent-background tip pinned to the top and 60 narrower than the
     * screen width, then returns it. It has no close handler of its own and keeps the default
     * cancelable setting, so the caller owns dismissal.
     */
    public Dialog showPermissionTipsDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        dialog.setContentView(dialogLayout);
        // The attributes are changed after show(). The setAttributes call below then applies
        // gravity, width and the animation to the window that is already showing.
        dialog.show();
        Window window3 = dialog.getWindow();
        WindowManager.LayoutParams params = window3 != null ? window3.getAttributes() : null;
        if (params != null) params.gravity = Gravity.TOP;
        // Example: a getScreenWidth() of 1080 gives a width of 1020.
        if (params != null) params.width = ScreenUtil.getScreenWidth() - 60;
        if (params != null)
            params.windowAnimations = R.style.MyDialogAnimationCenter;
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Type 1 shows the write-settings tip and image, and type 2 the fix tip and image. Any other
     * type leaves the layout's default text and image. The dialog is not cancelable, so only the
     * close icon or the open button dismisses it, and the open button runs openAction first.
     */
    public Dialog showPreRequestPermissionDialog(Activity activity, int type, Function0 openAction) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(openAction, "onClick");
        CustomDialog customDialog = new CustomDialog(activity);
        View dialogLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_pre_req_permission, null);
        // Views are looked up without null checks, so the layout must contain the close and open
        // ids for every type, and the tip ids for types 1 and 2.
        ImageView ivTip = dialogLayout.findViewById(R.id.iv_tip);
        View ivClose = dialogLayout.findViewById(R.id.iv_close);
        TextView tvTip = dialogLayout.findViewById(R.id.tv_tip);
        TextView tvOpen = dialogLayout.findViewById(R.id.tv_open);
        switch (type) {
            case 1: {
                tvTip.setText(activity.getText(R.string.permission_text_write_settings_tip));
                ivTip.setImageResource(R.drawable.img_write_settings);
                break;
            }

            case 2: {
                tvTip.setText(activity.getText(R.string.permission_text_fix_tip));
                ivTip.setImageResource(R.drawable.img_permission_fix);
                break;
            }
            default: {
                break;
            }
        }

        ivClose.setOnClickListener(view -> dismissDialogClick(customDialog, view));
        tvOpen.setOnClickListener(view -> confirmAndDismissClick(openAction, customDialog, view));
        customDialog.setContentView(dialogLayout);
        customDialog.setCancelable(false);
        customDialog.show();
        return customDialog;
    }

    /**
     * When isSuccess is true, the layout's own image and text stay as they are. When it is false,
     * the failure image and message replace them. The dialog is returned still showing, so the
     * caller decides when it closes.
     */
    public Dialog showSetWallpaperResultDialog(Context context, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(context, "context");
        Dialog dialog = new Dialog(context);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper_result, null);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        }
        if (!isSuccess) {
            ((ImageView) dialogLayout.findViewById(R.id.iv_result)).setImageResource(R.mipmap.set_wallpaper_fail);
            ((TextView) dialogLayout.findViewById(R.id.tv_result)).setText("壁纸设置失败");
        }
        dialog.setContentView(dialogLayout);
        dialog.show();
        return dialog;
    }

    /**
     * A chooser offering lock screen, desktop, or both. Each option runs its action and then
     * dismisses, while cancel only dismisses. Back press does not close it.
     */
    public void showSetWallpaperDialog(Context context, Function0 lockScreenAction, Function0 deskTopAction, Function0 allSetAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lockScreenAction, "onLockScreen");
        Intrinsics.checkNotNullParameter(deskTopAction, "onDeskTop");
        Intrinsics.checkNotNullParameter(allSetAction, "onAllSet");
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_set_wallpaper, null);
        Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View ivLockScreen = dialogLayout.findViewById(R.id.iv_lockscreen);
        View ivDeskTop = dialogLayout.findViewById(R.id.iv_desktop);
        View ivAll = dialogLayout.findViewById(R.id.iv_all);
        View tvCancel = dialogLayout.findViewById(R.id.tv_cancel);
        ivLockScreen.setOnClickListener(view -> lockScreenAndDismissClick(lockScreenAction, dialog, view));
        ivDeskTop.setOnClickListener(view -> deskTopAndDismissClick(deskTopAction, dialog, view));
        ivAll.setOnClickListener(view -> allSetAndDismissClick(allSetAction, dialog, view));
        tvCancel.setOnClickListener(view -> dismissOnClick(dialog, view));
        Window window2 = dialog.getWindow();
        // May be null when the dialog has no window, which is why every later write to lp is
        // guarded.
        WindowManager.LayoutParams lp = window2 != null ? window2.getAttributes() : null;
        int navBarHeight = NavigationBarUtils.getNavigationBarHeight(context);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            View rootView = window3.getDecorView();
            if (rootView != null) {
                // Bottom padding equal to the navigation bar height keeps the content clear of
                // that bar.
                rootView.setPadding(0, 0, 0, navBarHeight);
            }
        }
        // The pink flavor centers the chooser and all other flavors anchor it to the bottom. Both
        // paths use full screen width and the same window animation style.
        if (AppConfig3.INSTANCE.isPinkThemeFlavor()) {
            if (lp != null) {
                lp.gravity = Gravity.CENTER;
            }
        } else {
            if (lp != null) {
                lp.gravity = Gravity.BOTTOM;
            }
        }
        if (lp != null) {
            lp.width = ScreenUtil.getScreenWidth();
        }
        if (lp != null) {
            lp.windowAnimations = R.style.MyDialogBottomAnimationCenter;
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            window4.setAttributes(lp);
        }
        // Here the attributes are set before setContentView and show, unlike in the permission
        // tips dialog.
        dialog.setCancelable(false);
        dialog.setContentView(dialogLayout);
        dialog.show();
    }

    /**
     * Shows the Wx login tips, placing two links over the layout's own text with colors and
     * positions that vary by theme flavor. It is not cancelable: cancel only dismisses, while
     * confirm dismisses and then runs confirmAction.
     */
    public void showWxLoginTipsDialog(Context context, Function0 confirmAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(confirmAction, "onConfirm");
        Dialog dialog = new Dialog(context);
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_wx_login_tips, null);
        TextView tvContent = dialogLayout.findViewById(R.id.tv_content);
        TextView tvCancel = dialogLayout.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialogLayout.findViewById(R.id.tv_confirm);
        // The span text is a copy of the layout's text, so the index ranges below depend on that
        // exact text.
        SpannableStringBuilder contentSpan = new SpannableStringBuilder(String.valueOf((tvContent != null ? tvContent.getText() : null)));
        // Mutable holder shared by both spans; whatever value it ends with is what they draw with.
        // The default color stays for any flavor that none of the checks below match.
        ObjectRef linkColor = new ObjectRef();
        linkColor.element = "#FF3CB4";
        // Start of the second link span; depends on the flavor's content text
        int secondLinkStart;
        AppConfig3 config = AppConfig3.INSTANCE;
        // Flavor checks run in order and the first match wins. Example: the orange flavor sets its
        // hex color and a second-link start of 18. An unmatched flavor keeps the default color and
        // also starts at 18.
        if (config.isDarkThemeFlavor()) {
            linkColor.element = "#333333";
            secondLinkStart = 17;
        } else {
            if (!config.isSkyBlueThemeFlavor()) {
                if (config.isOrangeThemeFlavor()) {
                    linkColor.element = "#FF5E3C";
                    secondLinkStart = 18;
                } else {
                    if (config.isGreenThemeFlavor()) {
                        linkColor.element = "#42CD7B";
                        secondLinkStart = 17;
                    } else {
                        if (config.isBlueThemeFlavor()) {
                            linkColor.element = "#2B7EFF";
                            secondLinkStart = 17;
                        } else {
                            if (config.isPinkThemeFlavor()) {
                                linkColor.element = "#FF7F93";
                                secondLinkStart = 15;
                            } else {
                                if (config.isAmberThemeFlavor()) {
                                    linkColor.element = "#FFFF7300";
                                    secondLinkStart = 17;
                                } else {
                                    secondLinkStart = 18;
                                }
                            }
                        }
                    }
                }
            } else {
                linkColor.element = "#3CA3FF";
                secondLinkStart = 17;
            }
        }
        // Both spans read linkColor.element at draw time, so they share whatever color the branch
        // above chose.
        TipsFirstLinkSpan firstLinkSpan = new TipsFirstLinkSpan(linkColor, context);
        TipsSecondLinkSpan secondLinkSpan = new TipsSecondLinkSpan(linkColor, context);
        // The pink flavor's first link covers characters 8–13; all other flavors use 11–16, since
        // the end index is exclusive. Text shorter than the end index makes setSpan throw
        // IndexOutOfBoundsException.
        if (config.isPinkThemeFlavor()) {
            contentSpan.setSpan(firstLinkSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            contentSpan.setSpan(firstLinkSpan, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The second link runs to the end of the text, so every trailing character belongs to it.
        // Example: a start of 17 on a 24-character text covers characters 17–23.
        contentSpan.setSpan(secondLinkSpan, secondLinkStart, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (tvContent != null) {
            // Needed so that tapping fires the spans' onClick.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (tvContent != null) {
            // When usesBuiltAgreementText() is true, contentSpan is thrown away and the
            // AgreementSpanBuilder text is shown instead, with its primary-color links.
            tvContent.setText(config.usesBuiltAgreementText() ? SpannedBuilderKt.buildSpanned(new AgreementSpanBuilder(context)) : contentSpan);
        }
        if (tvCancel != null) {
            ClickUtils.onClick(tvCancel, new DismissWxLoginClick(dialog));
        }
        if (tvConfirm != null) {
            ClickUtils.onClick(tvConfirm, new ConfirmWxLoginClick(dialog, confirmAction));
        }
        dialog.setCancelable(false);
        dialog.setContentView(dialogLayout);
        dialog.show();
        // The background is made transparent after show(), while every other dialog here sets it
        // beforehand.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    private DialogHelper() {}
}
