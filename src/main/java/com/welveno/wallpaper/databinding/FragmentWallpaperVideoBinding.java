/*
 * Holds a plain view, a refresh layout and a MySmartRecyclerView in public final fields set once
 * by the protected constructor; the list is exposed under two field names.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.view.weight.MySmartRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperVideoBinding extends ViewDataBinding {
  @NonNull
  public final View nullDataView;

  @NonNull
  public final MySmartRecyclerView recycler;

  /** The same list under the name MyItemHistoryFragment uses (the layout's id, fragment_video_recycler). */
  @NonNull
  public final MySmartRecyclerView fragmentVideoRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The constructor takes one list argument and stores it in both recycler and
   * fragmentVideoRecycler, so the two fields always hold the same object.
   */
  protected FragmentWallpaperVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, View nullDataView,
      MySmartRecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nullDataView = nullDataView;
    this.recycler = recycler;
    this.fragmentVideoRecycler = recycler;
    this.refreshLayout = refreshLayout;
  }
}
