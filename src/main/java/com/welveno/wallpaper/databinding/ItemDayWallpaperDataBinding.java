package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_day_wallpaper_data. No code reads a view of it, so the binding has no fields.
 */
public abstract class ItemDayWallpaperDataBinding extends ViewDataBinding {
  protected ItemDayWallpaperDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
