/*
 * Shows a two-page wallpaper screen. A ViewPager2 holds a static-wallpaper fragment at index 0 and
 * a trans-wallpaper fragment at index 1, and the labels tvStatic and tvTrends act as its tabs.
 * initView sets up the status bar from UserStatus flags, applies the optional title and start page
 * from the intent, and builds the pages. It also registers a page callback that restyles both
 * labels each time the selected page changes, using the first matching UserStatus style. Clicking
 * a label moves the pager, which fires that callback. Two gradient shaders are built lazily from
 * tvStatic's text metrics and shared by both labels, and onResume starts an interstitial once per
 * instance.
 */
package com.welveno.wallpaper.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityHotRecommendBinding;
import com.welveno.wallpaper.ui.fragment.HotRecommendStaticWallpaperFragment;
import com.welveno.wallpaper.ui.fragment.HotRecommendTransWallpaperFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtil;
import unnamed.ViewUtils;
import unnamed.UserStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class HotRecommendActivity extends BaseActivity<BaseViewModel<?>, ActivityHotRecommendBinding> {

    /**
     * Makes startInterstitial run on the first onResume of this instance only. A recreated
     * activity starts with this flag false again, so the call runs once more.
     */
    private boolean loaded;

    /**
     * Pages in display order. The index in this list is the pager position, so tvStatic maps to
     * index 0 and tvTrends to index 1. The adapter reads this list directly, so the list must be
     * filled before the adapter is attached.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager2Adapter pagerAdapter;

    // 延迟初始化激活、未激活的渐变色
    private final Lazy activeGradient = LazyKt.lazy(new Function0() {
        @Override
        public LinearGradient invoke() {
            // The gradient runs horizontally from x=0 to text size times character count, a rough
            // width of the label text, and clamps to the end color past that. For example, a text
            // size of 42 px and a 2-character label give a span of 0 to 84 px. Only tvStatic is
            // measured, but both labels reuse this shader.
            return new LinearGradient(0, 0, getBinding().tvStatic.getPaint().getTextSize() * getBinding().tvStatic.getText().length(), 0, Color.parseColor("#D477FC"), Color.parseColor("#44D6F5"), Shader.TileMode.CLAMP);
        }
    });
    private final Lazy inactiveGradient = LazyKt.lazy(new Function0() {
        @Override
        public LinearGradient invoke() {
            // Both ends use the same color, so this shader paints a flat color over the same span
            // as the active one. This lets the two shaders be swapped on a label's paint.
            return new LinearGradient(0, 0, getBinding().tvStatic.getPaint().getTextSize() * getBinding().tvStatic.getText().length(), 0, Color.parseColor("#797979"), Color.parseColor("#797979"), Shader.TileMode.CLAMP);
        }
    });

    /**
     * Reading the value builds the gradient on the first call, so it must not run before the
     * binding and tvStatic's text are set. Its callers are in the page callback, which is
     * registered inside initView.
     */
    private LinearGradient getActiveGradient() {
        return (LinearGradient) activeGradient.getValue();
    }

    private LinearGradient getInactiveGradient() {
        return (LinearGradient) inactiveGradient.getValue();
    }

    public final List<Fragment> getFragmentList() {
        return fragmentList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_recommend;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            startInterstitial();
        }
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Immersive and full-screen modes get a transparent status bar with dark icons and no
        // title bar adjustment, so content can draw under the status bar.
        if (UserStatus.INSTANCE.isImmersive() || UserStatus.INSTANCE.isFullScreen()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } else {
            // With titleBar set, ImmersionBar adjusts the toolbar to sit below the transparent
            // status bar. The two branches differ only in whether the status bar icons are dark.
            if (UserStatus.INSTANCE.isCustomStatusBar()) {
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(true)
                        .titleBar(getBinding().toolbar)
                        .init();
            } else {
                //非自定义状态栏
                ImmersionBar.with(this)
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .titleBar(getBinding().toolbar)
                        .init();
            }

        }

        // The start page defaults to 0 when the extra is absent. It is applied only after the page
        // callback is registered, so a non-zero start page also restyles the labels.
        int position = getIntent().getIntExtra("position", 0);
        CharSequence title = getIntent().getStringExtra("title");
        // A null or empty title keeps whatever text the layout gives tvTitle.
        if (title != null && title.length() > 0) {
            getBinding().tvTitle.setText(title);
        }

        fragmentList.add(new HotRecommendStaticWallpaperFragment());
        fragmentList.add(new HotRecommendTransWallpaperFragment());

        pagerAdapter = new ViewPager2Adapter();
        getBinding().vp2.setAdapter(pagerAdapter);

        // Style branches are checked in a fixed order, and the first four return as soon as one
        // matches. A user with several of those flags set therefore gets only the earliest one.
        // Every branch tells pages apart only as position 0 versus anything else, which fits the
        // two-page list.
        getBinding().vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                if (UserStatus.INSTANCE.isTrendsStyleA()) {
                    ViewUtils.clearDrawable(getBinding().tvTrends);
                    if (position == 0) {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FF9E00"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                    } else {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FF9E00"));
                    }
                    return;
                }
                if (UserStatus.INSTANCE.isTrendsStyleB()) {
                    ViewUtils.clearDrawable(getBinding().tvTrends);
                    if (position == 0) {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#EC3B37"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                    } else {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#EC3B37"));
                    }
                    return;
                }
                if (UserStatus.INSTANCE.isSelectedStyleA()) {
                    if (position == 0) {
                        getBinding().tvStatic.setSelected(true);
                        getBinding().tvTrends.setSelected(false);
                    } else {
                        getBinding().tvStatic.setSelected(false);
                        getBinding().tvTrends.setSelected(true);
                    }
                    return;
                }
                if (UserStatus.INSTANCE.isSelectedStyleB()) {
                    if (position == 0) {
                        getBinding().tvStatic.setSelected(true);
                        getBinding().tvTrends.setSelected(false);
                    } else {
                        getBinding().tvStatic.setSelected(false);
                        getBinding().tvTrends.setSelected(true);
                    }
                    return;
                }
                // This branch does not return. An immersive user therefore continues into the
                // custom-status-bar or background checks below, and then the full-screen check.
                if (UserStatus.INSTANCE.isImmersive()) {
                    if (position == 0) {
                        getBinding().tvStatic.setSelected(true);
                        getBinding().tvTrends.setSelected(false);
                    } else {
                        getBinding().tvStatic.setSelected(false);
                        getBinding().tvTrends.setSelected(true);
                    }
                }
                // Custom status bar mode swaps color, size (16 sp against 14 sp) and bold typeface
                // between the labels, so the selected label is the larger, bold one.
                if (UserStatus.INSTANCE.isCustomStatusBar()) {
                    if (position == 0) {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FF4E00"));
                        getBinding().tvStatic.setTextSize(16);
                        getBinding().tvStatic.setTypeface(Typeface.DEFAULT_BOLD);
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FFFFFF"));
                        getBinding().tvTrends.setTextSize(14);
                        getBinding().tvTrends.setTypeface(Typeface.DEFAULT);
                    } else {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FFFFFF"));
                        getBinding().tvStatic.setTextSize(14);
                        getBinding().tvStatic.setTypeface(Typeface.DEFAULT);
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FF4E00"));
                        getBinding().tvTrends.setTextSize(16);
                        getBinding().tvTrends.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                } else {
                    // Background style swaps a background image and the lazily built gradients. It
                    // returns, so the full-screen step below is skipped for this style.
                    if (UserStatus.INSTANCE.isBackgroundStyle()) {
                        if (position == 0) {
                            getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_active);
                            getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_default);
                            // Setting a shader on the paint does not redraw the view by itself,
                            // which is why each change is followed by invalidate.
                            getBinding().tvStatic.getPaint().setShader(getActiveGradient());
                            getBinding().tvStatic.invalidate();
                            getBinding().tvTrends.getPaint().setShader(getInactiveGradient());
                            getBinding().tvTrends.invalidate();
                        } else {
                            getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_default);
                            getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_active);
                            getBinding().tvTrends.getPaint().setShader(getActiveGradient());
                            getBinding().tvTrends.invalidate();
                            getBinding().tvStatic.getPaint().setShader(getInactiveGradient());
                            getBinding().tvStatic.invalidate();
                        }
                        return;
                    }
                    // Otherwise the divider icon follows the selected label and is cleared from
                    // the other one.
                    if (!UserStatus.INSTANCE.isSelectedStyleB()) {
                        if (position == 0) {
                            ViewUtils.setDrawable(getBinding().tvStatic, R.mipmap.icon_wallpager_divider);
                            ViewUtils.clearDrawable(getBinding().tvTrends);
                        } else {
                            ViewUtils.setDrawable(getBinding().tvTrends, R.mipmap.icon_wallpager_divider);
                            ViewUtils.clearDrawable(getBinding().tvStatic);
                        }
                    }
                }

                // Full-screen mode gives the selected label one text color and the other label a
                // second color, and moves the divider icon to the selected label. This is applied
                // on top of any styling from the branches above that did not return.
                if (UserStatus.INSTANCE.isFullScreen()) {
                    ViewUtils.clearDrawable(getBinding().tvTrends);

                    if (position == 0) {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#000000"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#CCCCCC"));
                        ViewUtils.setDrawable(getBinding().tvStatic, R.mipmap.icon_wallpager_divider);
                        ViewUtils.clearDrawable(getBinding().tvTrends);
                    } else {
                        getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#CCCCCC"));
                        getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#000000"));
                        ViewUtils.setDrawable(getBinding().tvTrends, R.mipmap.icon_wallpager_divider);
                        ViewUtils.clearDrawable(getBinding().tvStatic);
                    }
                }
            }
        });

        // Label clicks only change the pager page. The styling is left to the page callback, so
        // labels and pages stay in step.
        getBinding().tvStatic.setOnClickListener(v -> {
            getBinding().vp2.setCurrentItem(0);
        });
        getBinding().tvTrends.setOnClickListener(v -> {
            getBinding().vp2.setCurrentItem(1);
        });

        // Only positions smaller than the page count are applied. For example, a position of 2 or
        // 5 is ignored and the pager stays on page 0.
        if (fragmentList.size() > position) {
            getBinding().vp2.setCurrentItem(position);
        }

        getBinding().ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    public final class ViewPager2Adapter extends FragmentStateAdapter {

        public ViewPager2Adapter() {
            super(HotRecommendActivity.this);
        }

        /**
         * Returns the pre-built instance at that index instead of creating a new one, so the pager
         * shows exactly the objects held in fragmentList.
         */
        @Override
        public Fragment createFragment(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return fragmentList.size();
        }
    }
}
