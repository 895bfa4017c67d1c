/*
 * Gives callers final, typed handles to a category card's cover image and name text, which a
 * subclass locates and passes in once at construction.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A hot category: cover and name.
 */
public abstract class ItemHotClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  /**
   * Takes iv before tvName, matching the subclass's slot order.
   */
  protected ItemHotClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
  }
}
