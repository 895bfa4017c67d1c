package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_static_live_wallpaper_layout. No code reads a view of it, so the binding has no fields.
 */
public abstract class ItemStaticLiveWallpaperLayoutBinding extends ViewDataBinding {
  protected ItemStaticLiveWallpaperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
