/*
 * Hosts one of the user's personal lists in a single container. The intent extra "type" picks the
 * toolbar title and the fragment placed into fl_container. Immersive users get a transparent
 * status bar with dark icons; for everyone else, rlToolbar is adjusted as an ImmersionBar title
 * bar.
 */
package com.welveno.wallpaper.ui.activity;

import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityMineContainerBinding;
import com.welveno.wallpaper.dialog.fragment.MyHistoryFragment;
import com.welveno.wallpaper.dialog.fragment.MyItemGroupFragment;
import com.welveno.wallpaper.ui.main.AdBaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.UserStatus;

public final class MineContainerActivity extends AdBaseActivity<BaseViewModel<?>, ActivityMineContainerBinding> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_container;
    }

    @Override
    protected void initView() {
        if (UserStatus.INSTANCE.isImmersive()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .titleBar(getViewBinding().rlToolbar)
                    .init();
        }
        getViewBinding().ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // A missing extra defaults to 4. Type 4 and any value other than 5, 6 or 7 fall to the
        // default title; type 9, for example, gets that title and reaches
        // MyHistoryFragment.factory.create(9) unchanged.
        int type = getIntent().getIntExtra("type", 4);
        String title;
        switch (type) {
            case 5:
                title = "我的壁纸";
                break;
            case 6:
                title = "我的头像";
                break;
            case 7:
                title = "我的组图";
                break;
            default:
                title = "我的视频";
                break;

        }
        BaseLazyFragment fragment;
        // Only type 7 uses the item-group fragment. Every other type, including the defaulted one,
        // is passed straight to the history factory.
        if (type == 7) {
            fragment = MyItemGroupFragment.Companion.newInstance("",7);
        } else {
            fragment = MyHistoryFragment.factory.create(type);
        }
        getViewBinding().tvTitle.setText(title);
        // Replace leaves a single fragment in fl_container each time initView runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void initDataObserver() {
    }
}
