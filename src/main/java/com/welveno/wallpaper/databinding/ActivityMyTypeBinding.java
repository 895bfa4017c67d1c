/*
 * Holds the type screen's title area views as public final fields, so screen code can set the
 * title, handle back and size the spacer view. ActivityMyTypeBindingImpl passes them to the
 * protected constructor, which stores them.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The title area (status-bar spacer, back button, title) over the fragment_type_content container; the
 * root is ll_my_type.
 */
public abstract class ActivityMyTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butTitleBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitleBody;

  /**
   * Typed as a plain View, so code that reads this field gets only View methods, such as
   * getLayoutParams, for sizing it.
   */
  @NonNull
  public final View viewMyType;

  /**
   * Parameters are in field-name order and are filled from bindings[3], [1], [4] and [2].
   */
  protected ActivityMyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butTitleBack, LinearLayout titleLayout, TextView tvTitleBody, View viewMyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butTitleBack = butTitleBack;
    this.titleLayout = titleLayout;
    this.tvTitleBody = tvTitleBody;
    this.viewMyType = viewMyType;
  }
}
