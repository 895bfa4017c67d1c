package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The title area over the fragment_type_content container: the back button and the title in the title
 * layout, whose height is set by the screen.
 */
public abstract class ActivityUserEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butTitleBack;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitleBody;

  protected ActivityUserEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butTitleBack, LinearLayout titleLayout, TextView tvTitleBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butTitleBack = butTitleBack;
    this.titleLayout = titleLayout;
    this.tvTitleBody = tvTitleBody;
  }
}
