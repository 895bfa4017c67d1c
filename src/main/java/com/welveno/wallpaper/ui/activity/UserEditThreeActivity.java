/*
 * Hosts one editing fragment under a title bar sized to the action bar plus the status bar.
 * Callers pass an edit type as an intent extra through Companion.startActivity. initView resolves
 * that type once, then sets the title and swaps the matching fragment into fragment_type_content.
 * A missing extra shows a toast and leaves both the title and the container untouched.
 */
package com.welveno.wallpaper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityUserEditTypeBinding;
import com.welveno.wallpaper.dialog.fragment.BookFragment;
import com.welveno.wallpaper.dialog.fragment.UserTypeEditFragment;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AppConfig3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScreenMetrics;

public final class UserEditThreeActivity extends BaseActivity<BaseViewModel<?>, ActivityUserEditTypeBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * -1 means not yet resolved; initView reads the extra only while the field still holds -1.
     */
    private int editType = -1;

    /**
     * Delegates to onBackPressed, so the activity's normal back handling applies.
     */
    private static final void onBackClick(final UserEditThreeActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    private final void showEditFragment() {
        BaseLazyFragment fragment;
        // Types 1 and 2 get UserTypeEditFragment; type 0 and any other value fall through to
        // BookFragment with argument 0.
        if (editType != 1 && editType != 2) {
           fragment = BookFragment.factory.newInstance(0);
        } else {
            fragment = UserTypeEditFragment.Companion.newInstance(editType);
        }
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // Replacing under the tag myType keeps a single fragment in the container if this runs
        // again.
        transaction.replace(R.id.fragment_type_content, fragment, "myType");
        // Allowing state loss lets the commit proceed even after the activity state is saved, but
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private final void updateTitleText() {
        // The title stays empty for type 0 and unknown types, so any earlier text is cleared.
        String titleStr = "";
        switch (editType) {
            case 0:
                break;
            case 1:
                // 用户昵称
                titleStr = "\u6635\u79f0";
                break;
            case 2:
                // 显示用户签名
                titleStr = "\u4e2a\u6027\u7b7e\u540d";
                break;
            default:

        }
        getDataBinding().tvTitleBody.setText(titleStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_type;
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        if (AppConfig3.INSTANCE.useDarkStatusBarFont()){
           ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        }
        // Example: an action bar size of 56dp at density 3 resolves to 168 px, and a 72 px status
        // bar brings the title bar to 240 px. If the attribute does not resolve, only the status
        // bar height is used.
        final TypedValue typedValue = new TypedValue();
        int actionBarHeight = 0;
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue,true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        int statusHeight = actionBarHeight + ScreenMetrics.INSTANCE.getStatusBarHeight();
        final ViewGroup.LayoutParams layoutParams = getDataBinding().titleLayout.getLayoutParams();
        layoutParams.height = statusHeight;
        getDataBinding().titleLayout.setLayoutParams(layoutParams);
        getDataBinding().butTitleBack.setOnClickListener(view -> onBackClick(this, view));
        // Without a type, the method stops here, so no title is set and no fragment is added.
        if (editType == -1) {
          editType = getIntent().getIntExtra("GOTO_USER_EDIT_TYPE_KEY", -1);
          if (editType == -1) {
            showToast("\u4f20\u9012\u6570\u636e\u5f02\u5e38");
            return;
          }
        }
        updateTitleText();
        showEditFragment();
    }

    @Override
    protected void initDataObserver() {

    }

    /** Kotlin callers' form of Companion.startActivity. */
    public static void start(AppCompatActivity activity, int type) {
        Companion.startActivity(activity, type);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public  final void startActivity(final AppCompatActivity activity, int type) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            final Intent intent = new Intent(activity, UserEditThreeActivity.class);
            intent.putExtra("GOTO_USER_EDIT_TYPE_KEY", type);
            activity.startActivity(intent);
        }
    }
}
