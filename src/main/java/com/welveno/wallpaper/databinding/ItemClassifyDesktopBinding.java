/*
 * Holds the one ImageView of a layout in a public final field, which the subclass fills once
 * through the protected constructor after looking the view up.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifyDesktopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classifyImage;

  protected ItemClassifyDesktopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classifyImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyImage = classifyImage;
  }
}
