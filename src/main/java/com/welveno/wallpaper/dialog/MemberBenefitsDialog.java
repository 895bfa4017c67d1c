/*
 * Non-cancelable membership offer that reports the user's choice through one integer callback
 * instead of acting on it. The codes are 1 for agree, 2 for decline, and 3 for close or for a
 * decline while MemberState disables declining or closing. None of the handlers dismiss, so the
 * callback owner must close the dialog. The agree button pulses continuously, and the close icon
 * is wired only when closing is allowed. benefitsScope is a main-thread coroutine scope cancelled
 * in onDestroy.
 */
package com.welveno.wallpaper.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welveno.wallpaper.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.MemberState;
import kotlin.Unit;
import unnamed.ClickUtils;

public final class MemberBenefitsDialog extends QQClearDialog {
    private AppCompatActivity activity;
    private boolean showAnimation = true;
    /**
     * Cancelled in onDestroy so anything launched in it ends with the fragment.
     */
    private final CoroutineScope benefitsScope = CoroutineScopeKt.MainScope();
    private Function1 grantCallback;

    /**
     * No layout and no activity: nothing is inflated and no listeners are attached.
     */
    public MemberBenefitsDialog() {
    }

    public MemberBenefitsDialog(AppCompatActivity appCompatActivity) {
        super(R.layout.fragment_member_dialog);
        Intrinsics.checkNotNullParameter(appCompatActivity, "mActivity");
        this.activity = appCompatActivity;
    }

    /**
     * Pulses the view from scale 1.0 to 1.1 and back once per second, repeating
     * indefinitely.
     */
    private final void startPulseAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
        scaleXAnimator.setDuration(1000);
        scaleYAnimator.setDuration(1000);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Both axes share duration and repeat count, so the view scales uniformly.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
    }

    /**
     * Reports 3 and leaves dismissal to the listener.
     */
    private static final void onCloseClick(MemberBenefitsDialog memberBenefitsDialog, View view) {
        Intrinsics.checkNotNullParameter(memberBenefitsDialog, "this$0");
        Function1 grantListener = memberBenefitsDialog.grantCallback;
        if (grantListener != null) {
            grantListener.invoke(3);
        }
    }

    private static final void onDisagreeClick(MemberBenefitsDialog memberBenefitsDialog, View view) {
        Intrinsics.checkNotNullParameter(memberBenefitsDialog, "this$0");
        MemberState memberState = MemberState.INSTANCE;
        // Example: with both flags false the decline reports 2; if either flag is true it reports
        // 3, the same code as close.
        if (!memberState.isDeclineDisabled() && !memberState.isCloseDisabled()) {
            Function1 grantListener = memberBenefitsDialog.grantCallback;
            if (grantListener != null) {
                grantListener.invoke(2);
            }
            return;
        }
        Function1 grantListener = memberBenefitsDialog.grantCallback;
        if (grantListener != null) {
            grantListener.invoke(3);
        }
    }

    @Override
    public void onContentViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "viewLayout");
        super.onContentViewCreated(view);
        if (this.activity != null) {
            // Back key and outside taps cannot close it; only the buttons and the optional close
            // icon respond.
            setCancelable(false);
            View agreeView = view.findViewById(R.id.buAgree);
            View disagreeView = view.findViewById(R.id.buDisagree);
            // Fails fast if the layout lacks buAgree, before the animation uses it.
            Intrinsics.checkNotNull(agreeView);
            startPulseAnimation(agreeView);
            // With closing disabled, the icon keeps no listener and taps on it do nothing.
            if (!MemberState.INSTANCE.isCloseDisabled()) {
                view.findViewById(R.id.iv_close).setOnClickListener(clickedView -> onCloseClick(this, clickedView));
            }

            // Agree click reports code 1 to the granted callback
            final class AgreeClickAction extends Lambda implements Function1 {
                AgreeClickAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((View) o);
                    return Unit.INSTANCE;
                }

                /**
                 * Reads grantCallback at click time, so a listener set after the view is created
                 * still receives the code.
                 */
                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Function1 grantListener = MemberBenefitsDialog.this.grantCallback;
                    if (grantListener != null) {
                        grantListener.invoke(1);
                    }
                }
            }

            // Agree ignores repeated taps; decline and close use plain click listeners.
            ClickUtils.onClick(agreeView, new AgreeClickAction());
            disagreeView.setOnClickListener(clickedView -> onDisagreeClick(this, clickedView));
        }
    }

    /**
     * Replaces any earlier listener; it receives 1, 2 or 3.
     */
    public final void setOnGrantedListener(Function1 grantListener) {
        Intrinsics.checkNotNullParameter(grantListener, "onGranted");
        this.grantCallback = grantListener;
    }

    @Override
    public void onDestroy() {
        // Cancels the scope before the superclass tears the fragment down.
        CoroutineScopeKt.cancel(this.benefitsScope, null);
        super.onDestroy();
    }
}
