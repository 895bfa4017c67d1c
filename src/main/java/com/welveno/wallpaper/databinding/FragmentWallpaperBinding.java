/*
 * Holds a RecyclerView and a plain View of one layout in public final fields, set once through the
 * protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final View nullDataView;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * nullDataView is typed as plain View, so any view class in the layout can fill it.
   */
  protected FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, View nullDataView,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullDataView = nullDataView;
    this.recyclerList = recyclerList;
  }
}
