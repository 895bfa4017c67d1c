/*
 * Holds six views of a hot-recommend screen (the ivBack ImageView, a RelativeLayout toolbar, three
 * TextViews and a ViewPager2) as public final fields, all set in one step by the protected
 * constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityHotRecommendBinding extends ViewDataBinding {
  public final ImageView ivBack;
  public final RelativeLayout toolbar;
  public final TextView tvStatic;
  public final TextView tvTitle;
  public final TextView tvTrends;
  public final ViewPager2 vp2;

  /**
   * The three TextView parameters share a type, so the compiler will not catch them being passed
   * in the wrong order.
   */
  protected ActivityHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout toolbar, TextView tvStatic, TextView tvTitle,
      TextView tvTrends, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvStatic = tvStatic;
    this.tvTitle = tvTitle;
    this.tvTrends = tvTrends;
    this.vp2 = vp2;
  }


}
