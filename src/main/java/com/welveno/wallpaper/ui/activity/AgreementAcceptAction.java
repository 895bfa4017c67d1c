/*
 * Handles the user's acceptance of the splash screen agreement. It lets the ad chain proceed with
 * a no-op callback, records the current time and starts the download manager for the activity,
 * then closes the dialog; WallpaperSplashActivity registers it as the dialog's grant callback.
 */
package com.welveno.wallpaper.ui.activity;

import com.welveno.wallpaper.dialog.QQClearDialog;
import com.welveno.wallpaper.util.AriaDownloadManagement;

import unnamed.AdChain;
import unnamed.AppStorage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class  AgreementAcceptAction extends Lambda implements Function0{

    final AdChain chain;

    final WallpaperSplashActivity activity;

    AgreementAcceptAction(AdChain chain, WallpaperSplashActivity wallpaperSplashActivity) {
        super(0);
        this.chain = chain;
        activity = wallpaperSplashActivity;
    }

    @Override
    public Object invoke() {
        accept();
        return Unit.INSTANCE;
    }

    public final void  accept() {
        chain.proceed(EmptyInvokeAction.INSTANCE);
        // 记录用户同意协议的时间
        AppStorage.INSTANCE.put("USER_DATE_KEY",  System.currentTimeMillis());
        AriaDownloadManagement.Companion.getInstance().initDownload(activity);
        // The dialog is read back through the activity's static accessor, and the dismiss is
        // skipped when no dialog was created.
        final QQClearDialog dialog = WallpaperSplashActivity.getAgreementDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
