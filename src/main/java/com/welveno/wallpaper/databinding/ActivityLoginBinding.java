/*
 * Holds six views of a login screen (an ImageFilterView, an AppCompatTextView, two LinearLayouts
 * and two TextViews) as public final fields, assigned once when a subclass calls the protected
 * constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityLoginBinding extends ViewDataBinding {
  public final ImageFilterView imageFilterView;
  public final AppCompatTextView appCompatTextView;
  public final LinearLayout firstLinearLayout;
  public final LinearLayout secondLinearLayout;
  public final TextView textView;
  public final TextView tvLogin;

  /**
   * The two LinearLayout parameters share a type, as do the two TextView parameters, so swapping
   * either pair still compiles and points the fields at the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView imageFilterView, AppCompatTextView appCompatTextView,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, TextView textView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.appCompatTextView = appCompatTextView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.textView = textView;
    this.tvLogin = tvLogin;
  }

}
