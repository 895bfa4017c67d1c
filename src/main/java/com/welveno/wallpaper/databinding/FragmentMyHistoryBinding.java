/*
 * Abstract binding exposing a header view, a TabLayout and a ViewPager2 as public final fields;
 * the subclass resolves them and passes them to the constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * A header, tabs and the pager they switch.
 */
public abstract class FragmentMyHistoryBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so the layout may use any view class under that id.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
