package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_day_tab_detail_view_pager. No code reads a view of it, so the binding has no fields.
 */
public abstract class ActivityDayTabDetailViewPagerBinding extends ViewDataBinding {
  protected ActivityDayTabDetailViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
