/*
 * Confirmation dialog on QQClearDialog with the dialog_user_cancel_dialog layout. The off button
 * only dismisses; the on button dismisses and then runs the callback from setOnGrantedListener.
 * Buttons are wired only when the activity constructor was used, since the no-arg path leaves
 * activity null.
 */
package com.welveno.wallpaper.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welveno.wallpaper.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCancelDialog extends QQClearDialog {
    private AppCompatActivity activity;
    private Function0 confirmCallback;

    /**
     * Sets no layout, so QQClearDialog inflates nothing and no listeners are attached.
     */
    public LoginCancelDialog() {
    }

    public LoginCancelDialog(AppCompatActivity appCompatActivity) {
        super(R.layout.dialog_user_cancel_dialog);
        Intrinsics.checkNotNullParameter(appCompatActivity, "mActivity");
        activity = appCompatActivity;
    }

    private static final void onCancelClick(LoginCancelDialog loginCancelDialog, View view) {
        Intrinsics.checkNotNullParameter(loginCancelDialog, "this$0");
        loginCancelDialog.dismiss();
    }

    /**
     * Dismisses first, then invokes the callback; with no callback set, the click just closes the
     * dialog.
     */
    private static final void onConfirmClick(LoginCancelDialog loginCancelDialog, View view) {
        Intrinsics.checkNotNullParameter(loginCancelDialog, "this$0");
        loginCancelDialog.dismiss();
        Function0 onConfirm = loginCancelDialog.confirmCallback;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    @Override
    public void onContentViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "viewLayout");
        super.onContentViewCreated(view);
        if (activity != null) {
            // The back key can then close it through QQClearDialog's key listener.
            setCancelable(true);
            view.findViewById(R.id.but_off_dialog).setOnClickListener(clickedView -> onCancelClick(this, clickedView));
            view.findViewById(R.id.but_on_dialog).setOnClickListener(clickedView -> onConfirmClick(this, clickedView));
        }
    }

    /**
     * Replaces any earlier callback.
     */
    public final void setOnGrantedListener(Function0 onConfirm) {
        Intrinsics.checkNotNullParameter(onConfirm, "onGranted");
        this.confirmCallback = onConfirm;
    }
}
