/*
 * Abstract binding that holds nine views of its layout as public final fields, typed as the layout
 * declares them, so callers use them without lookups; the generated subclass resolves each one
 * from its slot and passes it to the constructor.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The home page: ad slot, banner, the recommended lists and their "more" links, inside a refresh layout
 * whose scroll view is live_main_fragment_ns.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * Typed LinearLayout, unlike the three RecyclerView fields.
   */
  @NonNull
  public final LinearLayout rvRecommendWallpaper;

  @NonNull
  public final RecyclerView rvVideoRecommend;

  @NonNull
  public final RecyclerView rvWallpaperRecommend;

  @NonNull
  public final SmartRefreshLayout srLiveWallpaperList;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Parameters follow the fields' alphabetical order, not slot order; for example, banner comes
   * first but sits in slot 3, so the subclass must cast each slot into the matching position.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView rvRecommend, LinearLayout rvRecommendWallpaper, RecyclerView rvVideoRecommend,
      RecyclerView rvWallpaperRecommend, SmartRefreshLayout srLiveWallpaperList, TextView tvMore2, TextView tvMore3,
      FrameLayout viewAd) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvRecommend = rvRecommend;
    this.rvRecommendWallpaper = rvRecommendWallpaper;
    this.rvVideoRecommend = rvVideoRecommend;
    this.rvWallpaperRecommend = rvWallpaperRecommend;
    this.srLiveWallpaperList = srLiveWallpaperList;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.viewAd = viewAd;
  }
}
