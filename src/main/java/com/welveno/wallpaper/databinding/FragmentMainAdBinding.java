package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_main_ad. No code reads a view of it, so the binding has no fields.
 */
public abstract class FragmentMainAdBinding extends ViewDataBinding {
  protected FragmentMainAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
