package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_freewallpaper_discover_tab. No code reads a view of it, so the binding has no fields.
 */
public abstract class FragmentFreewallpaperDiscoverTabBinding extends ViewDataBinding {
  protected FragmentFreewallpaperDiscoverTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
