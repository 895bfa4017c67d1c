/*
 * Holds final references to the profile editor's avatar image, its three row containers, the
 * nickname and description texts and the title bar, for screen code to read and update. A subclass
 * finds each view and passes it to the constructor once.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The profile editor: a title bar (iv_back, tv_title inside) and one row each for avatar, nickname and
 * description.
 */
public abstract class ActivityEditUserInfo2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  /**
   * The seven views come in alphabetical field order and each is stored as given. _localFieldCount
   * is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityEditUserInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, LinearLayout layoutAvatar, LinearLayout layoutDescription, LinearLayout layoutNickname,
      LinearLayout titleBar, TextView tvDescription, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutDescription = layoutDescription;
    this.layoutNickname = layoutNickname;
    this.titleBar = titleBar;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
  }
}
