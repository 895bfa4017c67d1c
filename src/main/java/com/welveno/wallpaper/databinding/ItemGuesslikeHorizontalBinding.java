/*
 * Gives callers final, typed handles to a card's image and two text views, which a subclass
 * locates and passes in once at construction.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A guess-you-like card: cover, name and collect count.
 */
public abstract class ItemGuesslikeHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvName;

  /**
   * Expects views in the order iv, tvCollectNum, tvName, which differs from their slot order in
   * the subclass.
   */
  protected ItemGuesslikeHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvCollectNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvCollectNum = tvCollectNum;
    this.tvName = tvName;
  }
}
