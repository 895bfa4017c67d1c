/*
 * Abstract binding with no view fields; FragmentHeadlineBindingImpl extends it, and only the root
 * view is held, by ViewDataBinding.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An empty page.
 */
public abstract class FragmentHeadlineBinding extends ViewDataBinding {
  protected FragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
