/*
 * Exposes the views of an image-browse screen as public final fields, which a subclass fills once
 * through the protected constructor. Nine views are passed in. Three more fields reuse references
 * that were already passed, so code may reach the same view under either of two names.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHeadImageBrowseBinding extends ViewDataBinding {
    public final LinearLayout butHeadDownloadWallpaper;
    public final LinearLayout butHeadShareWallpaper;
    public final FrameLayout flHeadTitle;
    public final ImageView headButBack;
    public final ViewPager2 headPager;
    public final ImageView ivDownloadAd;
    public final ImageView ivSelector;
    public final LinearLayoutCompat llHeadCompat;
    public final TextView tvSelector;
    public final TextView tvCollect;
    public final ViewPager2 viewPager;
    public final ImageView ivBack;

    /**
     * Several parameters share a type (two LinearLayouts and three ImageViews), so a swapped
     * argument would still compile.
     */
    protected ActivityHeadImageBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout butHeadDownloadWallpaper, LinearLayout butHeadShareWallpaper,
                                             FrameLayout flHeadTitle, ImageView headButBack, ViewPager2 headPager, ImageView ivDownloadAd, ImageView ivSelector,
                                             LinearLayoutCompat llHeadCompat, TextView tvSelector) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butHeadDownloadWallpaper = butHeadDownloadWallpaper;
        this.butHeadShareWallpaper = butHeadShareWallpaper;
        this.flHeadTitle = flHeadTitle;
        this.headButBack = headButBack;
        this.headPager = headPager;
        this.ivDownloadAd = ivDownloadAd;
        this.ivSelector = ivSelector;
        this.llHeadCompat = llHeadCompat;
        this.tvSelector = tvSelector;
        // tvCollect, viewPager and ivBack are set from tvSelector, headPager and headButBack, so
        // each pair refers to the identical object, and a change made through one name shows
        // through the other.
        this.tvCollect = tvSelector;
        this.viewPager = headPager;
        this.ivBack = headButBack;
    }


}
