/*
 * Keeps three views of one layout as final fields that a generated subclass assigns once: a
 * SmartRefreshLayout, a RecyclerView and a FrameLayout for the empty state, all read directly by
 * callers.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A refreshable grid and the view shown when it is empty.
 */
public abstract class FragmentCommonTabViewpageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView fragmentVideoRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameters run empty view, list, refresh layout, which is the reverse of their mapped slots 3,
   * 2, 1.
   */
  protected FragmentCommonTabViewpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyView, RecyclerView fragmentVideoRecycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.fragmentVideoRecycler = fragmentVideoRecycler;
    this.refreshLayout = refreshLayout;
  }
}
