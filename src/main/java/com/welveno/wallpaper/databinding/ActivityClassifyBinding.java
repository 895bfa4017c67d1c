/*
 * Holds final references to the classify layout's views that screen code uses. A subclass locates
 * each view and passes it in once through the constructor, so none of the fields changes after
 * construction.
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
 * The classify screen: a title bar with the two tab labels, and the pager they switch.
 */
public abstract class ActivityClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvStatic;

  @NonNull
  public final TextView tvTrends;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already cast, in alphabetical field order rather than slot order.
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields.
   */
  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout layoutTitle, TextView tvStatic, TextView tvTrends, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvStatic = tvStatic;
    this.tvTrends = tvTrends;
    this.viewPager = viewPager;
  }
}
