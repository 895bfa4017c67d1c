/*
 * Holds the container screen's toolbar, back button and title, which the Impl passes to the
 * protected constructor for storage.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A toolbar over the fl_container fragment container.
 */
public abstract class ActivityMineContainerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order and are filled from bindings[2], [1] and [3].
   */
  protected ActivityMineContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }
}
