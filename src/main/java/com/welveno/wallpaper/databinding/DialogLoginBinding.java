/*
 * Gives callers the three TextViews of the log-in dialog as public final fields, plus a static
 * inflate that builds the layout through DataBindingUtil.
 */
package com.welveno.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveno.wallpaper.R;

/**
 * The log-in prompt: the agreement text and its two buttons.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_login, null, false);
  }
}
