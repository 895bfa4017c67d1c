/*
 * Declares the eight view handles of the video browsing screen as public final fields. The
 * generated subclass fills them once through the protected constructor, and callers then read them
 * directly.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The video pager with the back icon and the bottom row: collect, download and set-wallpaper.
 */
public abstract class ActivityVideoBrowseBinding extends ViewDataBinding {
  @NonNull
  public final TextView butVideoBrowseCollect;

  @NonNull
  public final LinearLayout collectContainer;

  @NonNull
  public final TextView collectLayout;

  @NonNull
  public final ImageView downloadAdIcon;

  @NonNull
  public final LinearLayout downloadContainer;

  @NonNull
  public final ImageView settingsAdIcon;

  @NonNull
  public final ViewPager2 videoPager;

  @NonNull
  public final ImageView wallpaperIcon;

  /**
   * Parameters run in field-name order, not layout order, so the subclass must pass each slot to
   * its matching parameter. The two LinearLayouts and the three ImageViews would accept a swapped
   * view without a compile error.
   */
  protected ActivityVideoBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView butVideoBrowseCollect, LinearLayout collectContainer, TextView collectLayout, ImageView downloadAdIcon,
      LinearLayout downloadContainer, ImageView settingsAdIcon, ViewPager2 videoPager, ImageView wallpaperIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butVideoBrowseCollect = butVideoBrowseCollect;
    this.collectContainer = collectContainer;
    this.collectLayout = collectLayout;
    this.downloadAdIcon = downloadAdIcon;
    this.downloadContainer = downloadContainer;
    this.settingsAdIcon = settingsAdIcon;
    this.videoPager = videoPager;
    this.wallpaperIcon = wallpaperIcon;
  }
}
