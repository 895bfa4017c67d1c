/*
 * Holds the name field, the sign field and the submit layout of one form in public final fields,
 * which subclasses fill once through the protected constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUserTypeEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserSign;

  @NonNull
  public final RelativeLayout submitLayout;

  /**
   * Arguments arrive in name, sign, submit order; the subclass must keep that order, since both
   * EditText arguments share a type and a swap would still compile.
   */
  protected FragmentUserTypeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editUserName,
      EditText editUserSign, RelativeLayout submitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserName = editUserName;
    this.editUserSign = editUserSign;
    this.submitLayout = submitLayout;
  }
}
