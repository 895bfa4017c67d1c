package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_compliment_class2. No code reads a view of it, so the binding has no fields.
 */
public abstract class ItemComplimentClass2Binding extends ViewDataBinding {
  protected ItemComplimentClass2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
