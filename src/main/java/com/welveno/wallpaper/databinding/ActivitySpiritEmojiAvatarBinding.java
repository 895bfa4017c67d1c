package com.welveno.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_spirit_emoji_avatar. No code reads a view of it, so the binding has no fields.
 */
public abstract class ActivitySpiritEmojiAvatarBinding extends ViewDataBinding {
  protected ActivitySpiritEmojiAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
