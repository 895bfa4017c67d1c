package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_unit_convert. No code reads a view of it, so the binding has no fields.
 */
public abstract class ActivityUnitConvertBinding extends ViewDataBinding {
  protected ActivityUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
