/*
 * Abstract binding whose single view field is an ImageView; FragmentHeadBrowseBindingImpl extends
 * it and passes that view in.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One avatar image.
 */
public abstract class FragmentHeadBrowseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imageView;

  protected FragmentHeadBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
