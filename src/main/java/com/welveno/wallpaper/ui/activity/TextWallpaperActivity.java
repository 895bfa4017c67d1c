/*
 * Shows a single pager page under a title bar. Companion.startActivity puts a type id and a title
 * into the intent, and initView reads them back before it attaches the adapter. The adapter's one
 * page picks its fragment from the stored type and the AppConfig3 style flags. The back button
 * finishes the activity.
 */
package com.welveno.wallpaper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityTextWallpaperBinding;
import com.welveno.wallpaper.dialog.fragment.WallpaperVideoFragment;
import com.welveno.wallpaper.ui.fragment.BeautifulCopyTextFragment;
import com.welveno.wallpaper.ui.fragment.CommonTabViewPageFragment;
import com.welveno.wallpaper.ui.fragment.CopyTxtFragment;
import com.welveno.wallpaper.ui.fragment.DayCopyTextFragment;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AppConfig3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.ClickUtils;

/**
 * 整页文字
 */
public final class TextWallpaperActivity extends BaseActivity<BaseViewModel<?>, ActivityTextWallpaperBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * Taken from the GOTO_INDEX_TYPE extra, and 0 when that extra is absent; only the value 2
     * changes which fragment the pager builds.
     */
    private int indexType;

    private void setupBackButton() {
        final ImageView imageView = getDataBinding().butTitleBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "butTitleBack");
        ClickUtils.onClick(imageView, it -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_wallpaper;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before the adapter is attached so that createFragment finds the requested type.
        indexType = getIntent().getIntExtra( "GOTO_INDEX_TYPE", 0);
        // May be null when the extra is missing, though Companion.startActivity rejects a null
        // title.
        final String titleText = getIntent().getStringExtra("GOTO_INDEX_TITLE");
        getDataBinding().tvTitleBody.setText(titleText);
        getDataBinding().viewPager.setAdapter(new ViewPager2Adapter());
        setupBackButton();
        // The beautiful style also starts an interstitial, while the day style only switches the
        // status bar to dark icons.
        if (AppConfig3.INSTANCE.useBeautifulStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
            startInterstitial();
        }
        if (AppConfig3.INSTANCE.useDayStyle()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    @Override
    protected void initDataObserver() {
    }

    public static final void startActivity(Context context, int typeId, String titleName) {
        Companion.startActivity(context, typeId, titleName);
    }

    /**
     * Static accessor through which the inner adapter reads the private indexType.
     */
    public static final int getIndexType(TextWallpaperActivity activity) {
        return activity.indexType;
    }

    public final class ViewPager2Adapter extends FragmentStateAdapter {
        public ViewPager2Adapter() {
            super(TextWallpaperActivity.this);
        }

        @Override
        public int getItemCount() {
            // There is exactly one page, so createFragment never depends on its position argument.
            return 1;
        }

        @Override
        public Fragment createFragment(int position) {
            // Type 2 gives CommonTabViewPageFragment in the beautiful style and
            // WallpaperVideoFragment otherwise, both with id 29. Every other type gives a
            // copy-text fragment chosen by style: beautiful first, then day, then the default.
            if (TextWallpaperActivity.getIndexType(TextWallpaperActivity.this) == 2) {
                return (AppConfig3.INSTANCE.useBeautifulStyle()) ? CommonTabViewPageFragment.Companion.newInstance(CommonTabVPEnum.TOUXIANG, 29, true) : WallpaperVideoFragment.Companion.newInstance(29, false, 2);
            }
            return AppConfig3.INSTANCE.useBeautifulStyle() ? BeautifulCopyTextFragment.Companion.newInstance()
                : AppConfig3.INSTANCE.useDayStyle() ? DayCopyTextFragment.Companion.newInstance() : CopyTxtFragment.Companion.newInstance();
        }
    }

    public  static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public final void startActivity(Context context, int typeId, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            // Example: startActivity(ctx, 2, title) stores 2 under GOTO_INDEX_TYPE, which initView
            // reads back as indexType 2.
            Intent intent = new Intent(context, TextWallpaperActivity.class);
            intent.putExtra("GOTO_INDEX_TYPE", typeId);
            intent.putExtra("GOTO_INDEX_TITLE", title);
            context.startActivity(intent);
        }
    }
}
