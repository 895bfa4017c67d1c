package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_list_empty_view. No code reads a view of it, so the binding has no fields.
 */
public abstract class LayoutListEmptyViewBinding extends ViewDataBinding {
  protected LayoutListEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
