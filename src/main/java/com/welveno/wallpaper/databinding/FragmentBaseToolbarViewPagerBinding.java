package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Category tabs with the classify entry, the pager and the empty-data view (null_data_image,
 * tv_null_data inside). The classify entry is one view, held as ivClassify and as classifyText.
 */
public abstract class FragmentBaseToolbarViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView classifyText;

  @NonNull
  public final TextView ivClassify;

  @NonNull
  public final LinearLayout nullDataView;

  @NonNull
  public final TabLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentBaseToolbarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView classifyText, TextView ivClassify, LinearLayout nullDataView, TabLayout toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyText = classifyText;
    this.ivClassify = ivClassify;
    this.nullDataView = nullDataView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
