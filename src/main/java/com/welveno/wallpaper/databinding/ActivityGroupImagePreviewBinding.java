/*
 * Holds the five views of the group image preview layout in public final fields, so screen code
 * can use them without calling findViewById. ActivityGroupImagePreviewBindingImpl finds the views
 * and passes them to the protected constructor, which only stores them.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A group of images: title bar with the collect button, the refreshable grid and the empty-data view
 * (null_data_image, tv_null_data inside).
 */
public abstract class ActivityGroupImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout nullDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The view parameters follow the field-name order. The Impl fills them from bindings[2], [5],
   * [4], [3] and [1], so if this parameter list is reordered, that cast list must be reordered to
   * match.
   */
  protected ActivityGroupImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollect, LinearLayout nullDataView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.nullDataView = nullDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
