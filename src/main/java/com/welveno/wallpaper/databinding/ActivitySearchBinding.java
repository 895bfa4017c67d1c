/*
 * Holds the thirteen views of the search screen that other code reaches, as public final fields
 * set once in the constructor. The concrete binding finds each view in the inflated layout, casts
 * it, and hands all of them to this constructor in one call, so the fields are filled before any
 * caller sees the binding. The parameters run in alphabetical order of field name, not in layout
 * order.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The search screen: the top bar with the search box, the history group (its chips go into fl) and
 * the result group (tabs over a pager).
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final LinearLayout groupHistory;

  @NonNull
  public final LinearLayout groupResult;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete binding
   * passes 0, and each view argument is annotated non-null.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout fl, LinearLayout groupHistory, LinearLayout groupResult, LinearLayout searchBar,
      SearchView searchView, TabLayout tabLayout, LinearLayout topBar, TextView tvDelete, TextView tvSearch,
      TextView tvTips, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fl = fl;
    this.groupHistory = groupHistory;
    this.groupResult = groupResult;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.tvDelete = tvDelete;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
