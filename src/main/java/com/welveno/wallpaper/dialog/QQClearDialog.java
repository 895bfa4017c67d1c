/*
 * Base full-screen dialog fragment with a transparent window. A subclass passes a layout id.
 * onCreateView uses the view the superclass inflated from that id, or inflates it itself.
 * onViewCreated then applies ImmersionBar and calls the optional listener and the
 * onContentViewCreated hook. onStart stretches the window over the screen from the top and pads
 * its bottom by the navigation bar height. Every show variant sets showRequested and both dismiss
 * paths clear it; show(FragmentManager) commits allowing state loss.
 */
package com.welveno.wallpaper.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welveno.wallpaper.R;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationBarUtils;

public class QQClearDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);
    
    /**
     * Only read for the window animation in onStart; it is separate from DialogFragment's
     * setCancelable state.
     */
    private boolean cancelable = true;
    private View customView;
    private Function2 listener;
    /**
     * -1 means no layout; onCreateView then returns whatever the superclass produced.
     */
    private int layoutRes = -1;
    /**
     * True from any show call until dismiss or dismissAllowingStateLoss.
     */
    private boolean showRequested;

    public static final class Companion {
        private Companion() {
        }

        /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public QQClearDialog() {
    }

    public QQClearDialog(int layoutId) {
        // The superclass content layout id makes super.onCreateView inflate this layout already,
        // so the fallback in onCreateView covers only a null result.
        super(layoutId);
        this.layoutRes = layoutId;
    }

    public final boolean isShowRequested() {
        return this.showRequested;
    }

    /**
     * No-op hook called once the content view exists; subclasses call super, then wire their
     * views.
     */
    public void onContentViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "viewLayout");
    }

    @Override
    public void dismiss() {
        this.showRequested = false;
        // Routing through dismissAllowingStateLoss avoids the exception a plain dismiss throws
        // after state is saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        this.showRequested = false;
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Untitled dialog using the app's full-screen dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_FullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        onCreateDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // The back key dismisses only when cancelable and is then
                // consumed. Other keys are left to the default handling.
                if (keyCode != KeyEvent.KEYCODE_BACK || !QQClearDialog.this.isCancelable()) {
                    return false;
                }
                // Goes through the override, so showRequested is cleared too.
                QQClearDialog.this.dismiss();
                return true;
            }
        });
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.customView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflates the stored layout only when the superclass gave no view and a layout id was
        // supplied.
        if (this.customView == null) {
            int layoutId = this.layoutRes;
            if (layoutId != -1) {
                this.customView = layoutInflater.inflate(layoutId, viewGroup, false);
            }
        }
        return this.customView;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(getContext());
            View decorView = window.getDecorView();
            // Bottom padding equal to the navigation bar height keeps content above that bar while
            // the window fills the screen.
            decorView.setPadding(0, 0, 0, navigationBarHeight);

            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.TOP;
            // The input-method slide animation applies only while the cancelable field is true.
            attributes.windowAnimations = this.cancelable ? android.R.style.Animation_InputMethod : -1;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.transparent).init();
        Function2 viewListener = this.listener;
        if (viewListener != null) {
            View contentView = this.customView;
            // Non-null here, since the fragment calls onViewCreated only for a non-null view from
            // onCreateView.
            Intrinsics.checkNotNull(contentView);
            // The listener sees the content view before the subclass hook does.
            viewListener.invoke(contentView, this);
        }
        View contentView = this.customView;
        Intrinsics.checkNotNull(contentView);
        onContentViewCreated(contentView);
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        // Set before committing, so isShowRequested already reports true while the transaction is
        // still pending.
        this.showRequested = true;
        try {
            // Sets DialogFragment's private shown state that the base show would set, since this
            // override commits its own transaction. A missing field is only printed and the show
            // continues.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, Boolean.FALSE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, Boolean.TRUE);
        } catch (NoSuchFieldException e3) {
            e3.printStackTrace();
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
        }
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        beginTransaction.add(this, str);
        // Allows committing after state save, at the cost of the dialog being absent if that saved
        // state is restored.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showNow(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        this.showRequested = true;
        // Sets the flag first, then runs the base synchronous show.
        super.showNow(fragmentManager, str);
    }

    @Override
    public int show(FragmentTransaction fragmentTransaction, String str) {
        Intrinsics.checkNotNullParameter(fragmentTransaction, "transaction");
        this.showRequested = true;
        return super.show(fragmentTransaction, str);
    }
}
