/*
 * Exposes the back button, title text and pager of the text-wallpaper screen as public final
 * fields. The concrete binding fills them once by casting three slots from the inflated layout and
 * passing them to this constructor in field order.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A title row (back button and title) over a pager.
 */
public abstract class ActivityTextWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butTitleBack;

  @NonNull
  public final TextView tvTitleBody;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityTextWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butTitleBack, TextView tvTitleBody, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butTitleBack = butTitleBack;
    this.tvTitleBody = tvTitleBody;
    this.viewPager = viewPager;
  }
}
