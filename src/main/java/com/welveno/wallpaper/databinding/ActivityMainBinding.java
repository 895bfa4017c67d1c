/*
 * Holds the main screen's five views in public final fields: the top frame with its search bar,
 * the page pager and the bottom navigation. ActivityMainBindingImpl finds them and passes them to
 * the protected constructor, which only stores them.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen: the page pager, the bottom navigation and the search bar above them.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final FrameLayout mainTop;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LinearLayout search;

  /**
   * Parameters are in field-name order. The Impl fills them from bindings[5], [4], [1], [2] and
   * [3].
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ViewPager2 mainPager, FrameLayout mainTop, RelativeLayout rlSearch,
      LinearLayout search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.mainPager = mainPager;
    this.mainTop = mainTop;
    this.rlSearch = rlSearch;
    this.search = search;
  }
}
