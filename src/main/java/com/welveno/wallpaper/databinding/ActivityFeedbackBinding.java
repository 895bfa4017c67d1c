/*
 * Holds final references to the feedback form's two text inputs, its title bar and the submit
 * container. A subclass sets them once through the constructor, and screen code reads them.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The feedback form: a title bar (iv_back, tv_title inside), the text and contact fields and the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RelativeLayout rlSubmit;

  /**
   * Parameters follow alphabetical field order; the subclass passes 0 as _localFieldCount.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, EditText etContact, LinearLayout layoutTitle, RelativeLayout rlSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.etContact = etContact;
    this.layoutTitle = layoutTitle;
    this.rlSubmit = rlSubmit;
  }
}
