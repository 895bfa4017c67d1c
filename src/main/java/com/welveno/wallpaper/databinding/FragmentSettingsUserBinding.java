package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The account settings screen. The field names are the short ones the screen uses: a back, b about,
 * c feedback, g service agreement, h privacy policy, i notification switch, j cancel account, k log out,
 * l the title area (its height is set by the screen), m the title.
 */
public abstract class FragmentSettingsUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final Switch i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView m;

  protected FragmentSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, TextView b, TextView c, TextView g, TextView h, Switch i, TextView j, TextView k, LinearLayout l,
      TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }
}
