/*
 * Holds the loan calculator's fifteen views in public final fields so screen code can read and
 * wire them directly. A subclass passes the views to the protected constructor, which stores each
 * one unchanged.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * The loan calculator: its title bar (top and the views in it), the amount field, the three pickers with
 * their arrows and the start button. The ids ivRight and iv_right are two views: ivRight is the title
 * bar's, ivRight1 the first picker's.
 */
public abstract class ActivityLoanNewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoanNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final View titleBarDivider;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ShapeTextView tvStartLoan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolLoanRate;

  @NonNull
  public final TextView tvToolLoanTime;

  @NonNull
  public final TextView tvToolLoanType;

  protected ActivityLoanNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoanNum, ImageView ivBack, ImageView ivRight, ImageView ivRight1, ImageView ivRight2,
      ImageView ivRight3, View titleBarDivider, ConstraintLayout top, TextView tvBack, TextView tvRight,
      ShapeTextView tvStartLoan, TextView tvTitle, TextView tvToolLoanRate, TextView tvToolLoanTime,
      TextView tvToolLoanType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoanNum = etLoanNum;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.titleBarDivider = titleBarDivider;
    this.top = top;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvStartLoan = tvStartLoan;
    this.tvTitle = tvTitle;
    this.tvToolLoanRate = tvToolLoanRate;
    this.tvToolLoanTime = tvToolLoanTime;
    this.tvToolLoanType = tvToolLoanType;
  }
}
