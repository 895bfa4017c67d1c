package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The title area over the fragment_type_content container. The field names are the short ones the screen
 * uses: a is the back button, c the title area (its height is set by the screen), d the title.
 */
public abstract class ActivityUserEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final TextView d;

  protected ActivityUserEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, LinearLayout c, TextView d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
  }
}
