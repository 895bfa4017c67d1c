/*
 * Declares the views that a binding of the about screen's layout exposes as final fields, set once
 * by the constructor a concrete binding calls; it has no variable accessors, so views are its
 * whole interface.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The about screen: the title bar (iv_back, tv_title inside), the version line and the two agreement links.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout includeTitle;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes
   * zero.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout includeTitle, TextView tvPolicy, TextView tvService, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.tvPolicy = tvPolicy;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }
}
