/*
 * Keeps final references to the tab strip, title bar and pager that screen code drives. The
 * subclass locates each view and passes it in through the constructor, which stores each one as
 * given.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A title bar (iv_back, tv_title inside), tabs and the pager they switch.
 */
public abstract class ActivityCommonTabViewPageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow alphabetical field order, so tabLayout comes first even though its slot is 2.
   */
  protected ActivityCommonTabViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LinearLayout titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
