/*
 * Holds the single ImageView of an item layout in a public final field, set once by the subclass
 * through the protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBeautifulWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wallpaperImage;

  protected ItemBeautifulWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wallpaperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperImage = wallpaperImage;
  }
}
