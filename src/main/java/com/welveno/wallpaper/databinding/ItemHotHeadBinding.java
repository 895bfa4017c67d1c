/*
 * Gives callers a final, typed handle to the ImageView that forms the whole avatar layout, which a
 * subclass passes in once at construction.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A hot avatar; the image is the root.
 */
public abstract class ItemHotHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  protected ItemHotHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }
}
