package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A title row over a pager. The field names are the short ones the screen uses: a is the back button, c the
 * title, d the pager.
 */
public abstract class ActivityTextWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView c;

  @NonNull
  public final ViewPager2 d;

  protected ActivityTextWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, TextView c, ViewPager2 d) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.c = c;
    this.d = d;
  }
}
