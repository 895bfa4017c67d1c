package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Tabs over a pager under a title bar. The field names are the short ones the screen uses: a is the line
 * under the tabs, b the tabs, c the title bar (iv_back, tv_title inside), d the pager.
 */
public abstract class ActivityBaseToolbarViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final View a;

  @NonNull
  public final TabLayout b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final ViewPager2 d;

  protected ActivityBaseToolbarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View a, TabLayout b, LinearLayout c, ViewPager2 d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }
}
