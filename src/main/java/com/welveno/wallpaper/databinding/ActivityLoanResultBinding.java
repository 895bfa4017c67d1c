/*
 * Holds the loan result screen's seven views in public final fields: the top bar and its back
 * button, the three total text views and the monthly list. A subclass hands them to the protected
 * constructor, which only stores them, leaving it to screen code to fill the texts and the list.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The loan result: top bar with back button, the three totals and the month-by-month list.
 */
public abstract class ActivityLoanResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLr1;

  @NonNull
  public final ImageView mustBackIv;

  @NonNull
  public final TextView mustLoanAllTv;

  @NonNull
  public final TextView mustLoanEveryMonthTv;

  @NonNull
  public final TextView mustLoanInterestAllTv;

  @NonNull
  public final RecyclerView mustRecyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Parameters follow the alphabetical field order. Several have the same type, such as the three
   * TextViews for the totals, so a misordered call compiles but puts each total in the wrong view.
   */
  protected ActivityLoanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLr1, ImageView mustBackIv, TextView mustLoanAllTv, TextView mustLoanEveryMonthTv,
      TextView mustLoanInterestAllTv, RecyclerView mustRecyclerView, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLr1 = llLr1;
    this.mustBackIv = mustBackIv;
    this.mustLoanAllTv = mustLoanAllTv;
    this.mustLoanEveryMonthTv = mustLoanEveryMonthTv;
    this.mustLoanInterestAllTv = mustLoanInterestAllTv;
    this.mustRecyclerView = mustRecyclerView;
    this.rlTop = rlTop;
  }
}
