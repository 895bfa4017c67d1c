package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The account settings screen: the title area (its height is set by the screen) with the back button
 * and the title, the notification switch, and the about, feedback, service agreement, privacy policy,
 * cancel account and log out rows.
 */
public abstract class FragmentSettingsUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView butTitleBack;

  @NonNull
  public final TextView aboutItem;

  @NonNull
  public final TextView feedbackItem;

  @NonNull
  public final TextView serviceItem;

  @NonNull
  public final TextView policyItem;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final TextView cancelAccountItem;

  @NonNull
  public final TextView logoutItem;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitleBody;

  protected FragmentSettingsUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView butTitleBack, TextView aboutItem, TextView feedbackItem, TextView serviceItem, TextView policyItem,
      Switch notificationSwitch, TextView cancelAccountItem, TextView logoutItem, LinearLayout titleLayout,
      TextView tvTitleBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butTitleBack = butTitleBack;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.serviceItem = serviceItem;
    this.policyItem = policyItem;
    this.notificationSwitch = notificationSwitch;
    this.cancelAccountItem = cancelAccountItem;
    this.logoutItem = logoutItem;
    this.titleLayout = titleLayout;
    this.tvTitleBody = tvTitleBody;
  }
}
