/*
 * Declares the four views that a binding of the tabbed-pager layout exposes as final fields,
 * assigned once in the constructor that a concrete binding calls; the layout has no variables, so
 * these fields are its whole interface.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs over a pager under a title bar (iv_back, tv_title inside), with a line under the tabs.
 */
public abstract class ActivityBaseToolbarViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order is what the Impl's casts must match.
   */
  protected ActivityBaseToolbarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine, TabLayout tabLayout, LinearLayout titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
