/*
 * Holds six views of one screen, a banner, an image, two lists and two text views, in public final
 * fields that subclasses fill once through the protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentVigorousAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView textImageView;

  @NonNull
  public final RecyclerView avatarRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is banner, image, avatar list, second list, secondary text, text; both lists
   * and both text views share a type, so a swapped argument would still compile and bind the wrong
   * view.
   */
  protected FragmentVigorousAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner,
      ImageView textImageView, RecyclerView avatarRecycler, RecyclerView recyclerView, TextView secondaryText,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.textImageView = textImageView;
    this.avatarRecycler = avatarRecycler;
    this.recyclerView = recyclerView;
    this.secondaryText = secondaryText;
    this.textView = textView;
  }
}
