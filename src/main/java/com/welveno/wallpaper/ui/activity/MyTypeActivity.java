/*
 * Shows one of several personal lists chosen by an integer page type. Launcher.start puts that
 * type into the intent. initView sizes the title area and status bar from UserStatus flags and
 * reads the type once into pageType. It then calls showTitle and showFragment, which map the same
 * value to a title string and to the fragment placed into fragment_type_content. Results delivered
 * to the activity are forwarded to every attached fragment, and an interstitial starts on the
 * first resume.
 */
package com.welveno.wallpaper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityMyTypeBinding;
import com.welveno.wallpaper.dialog.fragment.BookFragment;
import com.welveno.wallpaper.dialog.fragment.MyHistoryFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import unnamed.ColorUtil;
import unnamed.ScreenMetrics;
import unnamed.UserStatus;

public final class MyTypeActivity extends BaseActivity<BaseViewModel<?>, ActivityMyTypeBinding> {

    /**
     * The single shared launcher; its private constructor keeps it the only instance.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * -1 means the type has not been read from the intent yet. It is also the fallback for a
     * missing extra, which initView treats as an error.
     */
    private int pageType = -1;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * listType is the page type. Values outside 1 to 9 open BookFragment with an empty title.
         */
        public final void start(AppCompatActivity activity, int listType) {
            Intent intent = new Intent(activity, MyTypeActivity.class);
            intent.putExtra("GOTO_MY_TYPE_KEY", listType);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each fragment in the support manager gets the same request code, result code and intent,
        // whether or not that fragment started the request.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private final void showFragment() {
        BaseLazyFragment fragment;
        // Page types do not equal the history factory's argument. Types 1 to 4 map in reverse to 3
        // down to 0, 5 to 8 map to 4 to 7, and 9 maps to 9. For example, pageType 1 creates
        // create(3), while pageType 2 creates create(2).
        switch (this.pageType) {
            case 1:
                fragment = MyHistoryFragment.factory.create(3);
                break;
            case 2:
                fragment = MyHistoryFragment.factory.create(2);
                break;
            case 3:
                fragment = MyHistoryFragment.factory.create(1);
                break;
            case 4:
                fragment = MyHistoryFragment.factory.create(0);
                break;
            case 5:
                fragment = MyHistoryFragment.factory.create(4);
                break;
            case 6:
                fragment = MyHistoryFragment.factory.create(5);
                break;
            case 7:
                fragment = MyHistoryFragment.factory.create(6);
                break;
            case 8:
                fragment = MyHistoryFragment.factory.create(7);
                break;
            case 9:
                fragment = MyHistoryFragment.factory.create(9);
                break;
            default:
                fragment = BookFragment.factory.newInstance(0);
                break;
        }
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.fragment_type_content, fragment, "myType");
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the change may be lost on restore. The tag "myType" names the hosted
        // fragment.
        beginTransaction.commitAllowingStateLoss();
    }

    private final void showTitle() {
        String titleText = "";
        switch (this.pageType) {
            case 1:
                titleText = "我的喜欢";
                break;
            case 2:
                titleText = "珍藏壁纸";
                break;
            case 3:
                titleText = "我的下载";
                break;
            case 4:
                titleText = UserStatus.INSTANCE.isBrowseHistory() ? "浏览记录" : "我的历史";
                break;
            case 5:
                titleText = "我的视频";
                break;
            case 6:
                titleText = "我的壁纸";
                break;
            case 7:
                titleText = "我的头像";
                break;
            case 8:
                titleText = "我的组图";
                break;
            case 9:
                titleText = "我的网图";
                break;
        }
        // With a light background, pages 2 to 4 get an image background and all other pages a
        // plain color. The mine background applies one image to every page.
        if (UserStatus.INSTANCE.isLightBackground()) {
            if (this.pageType == 2 || this.pageType == 3 || this.pageType == 4) {
                ((LinearLayoutCompat) getBinding().getRoot().findViewById(R.id.ll_my_type)).setBackgroundResource(R.mipmap.icon_other_bg);
            } else {
                ((LinearLayoutCompat) getBinding().getRoot().findViewById(R.id.ll_my_type)).setBackgroundColor(ColorUtil.parseColor("#ffffff"));
            }
        } else if (UserStatus.INSTANCE.isMineBackground()) {
            ((LinearLayoutCompat) getBinding().getRoot().findViewById(R.id.ll_my_type)).setBackgroundResource(R.mipmap.icon_mine_bg);
        }
        getBinding().tvTitleBody.setText(titleText);
    }

    private static final void onBackClick(MyTypeActivity myActivity, View view) {
        myActivity.onBackPressed();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_type;
    }

    @Override
    protected void initView(Bundle bundle) {
        if (!UserStatus.INSTANCE.isHideTopBar()) {
            if (UserStatus.INSTANCE.isTransparentBar()) {
                ImmersionBar.with(this).titleBar(getBinding().viewMyType).init();
            } else {
                TypedValue typedValue = new TypedValue();
                // The action bar height comes from the theme's actionBarSize, or is 0 when that
                // attribute does not resolve.
                int actionBarHeight = getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
                        ? TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics()) : 0;
                // Holds action bar height plus status bar height. For example, 168 px plus 72 px
                // gives a 240 px title layout in the non-custom branch.
                int statusBarHeight = actionBarHeight + ScreenMetrics.INSTANCE.getStatusBarHeight();
                // Custom status bar mode sizes only the spacer view, to the status bar height
                // alone.
                if (UserStatus.INSTANCE.isCustomStatusBar()) {
                    ViewGroup.LayoutParams layoutParams = getBinding().viewMyType.getLayoutParams();
                    layoutParams.height = ScreenMetrics.INSTANCE.getStatusBarHeight();
                    getBinding().viewMyType.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams titleParams = getBinding().titleLayout.getLayoutParams();
                    titleParams.height = statusBarHeight;
                    getBinding().titleLayout.setLayoutParams(titleParams);
                }
            }
        }
        // A second ImmersionBar init, used here only to switch to dark status bar icons for these
        // background modes.
        if (UserStatus.INSTANCE.isLightBackground() || UserStatus.INSTANCE.isMineBackground() || UserStatus.INSTANCE.isBrowseHistory()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        getBinding().butTitleBack.setOnClickListener(v -> onBackClick(this, v));
        // The intent is read only while pageType is still -1. A missing extra shows a toast and
        // returns before any title or fragment is shown.
        if (this.pageType == -1) {
            int intExtra = getIntent().getIntExtra("GOTO_MY_TYPE_KEY", -1);
            this.pageType = intExtra;
            if (intExtra == -1) {
                showToast("传递数据异常");
                return;
            }
        }
        showTitle();
        showFragment();
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();
        startInterstitial();
    }

    @Override
    protected void initDataObserver() {
    }
}
