package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_day_wallpaper2. No code reads a view of it, so the binding has no fields.
 */
public abstract class FragmentDayWallpaper2Binding extends ViewDataBinding {
  protected FragmentDayWallpaper2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
