package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_reward_video_tip. No code reads a view of it, so the binding has no fields.
 */
public abstract class DialogRewardVideoTipBinding extends ViewDataBinding {
  protected DialogRewardVideoTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
