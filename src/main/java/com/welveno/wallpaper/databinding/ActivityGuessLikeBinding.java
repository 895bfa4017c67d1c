/*
 * Holds the guess-you-like screen's back button, title, list and empty-data view as public final
 * fields. ActivityGuessLikeBindingImpl passes them to the protected constructor, which only stores
 * them.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The guess-you-like list with its title row and empty-data view (null_data_image, tv_null_data inside).
 */
public abstract class ActivityGuessLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNullData;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order. The Impl passes bindings[1], [4], [3] and [2] into them.
   */
  protected ActivityGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llNullData, RecyclerView rcvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNullData = llNullData;
    this.rcvList = rcvList;
    this.tvTitle = tvTitle;
  }
}
