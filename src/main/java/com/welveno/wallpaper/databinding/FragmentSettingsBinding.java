/*
 * Abstract binding that exposes its layout's switch and four text rows as public final fields; the
 * generated subclass resolves them from their slots and passes them in.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The settings list: the notification switch and four entries.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView feedbackItem;

  /**
   * An android.widget.Switch, whose checked state is read and set on this field.
   */
  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView policyItem;

  @NonNull
  public final TextView serviceItem;

  /**
   * Parameters are in alphabetical order of field name; the subclass maps slots to them out of
   * order.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutItem, TextView feedbackItem, Switch notificationSwitch, TextView policyItem,
      TextView serviceItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.notificationSwitch = notificationSwitch;
    this.policyItem = policyItem;
    this.serviceItem = serviceItem;
  }
}
