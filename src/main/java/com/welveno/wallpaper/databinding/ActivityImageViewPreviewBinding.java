package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welveno.wallpaper.R;

/**
 * The image preview screen: pager, top bar (back, page counter) and bottom bar (collect, like,
 * download, set wallpaper). The constructor takes the twelve views the Impl maps; viewPager,
 * tvIndicator and llSetWallpaper are those views under the names the screen uses, and topBar,
 * bottomBar, llLike and tvSetWallpaper, which the Impl does not map, are looked up by id.
 */
public abstract class ActivityImageViewPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadAd;

  @NonNull
  public final ImageView ivSettingsAd;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvDL;

  @NonNull
  public final LinearLayout tvDownload;

  @NonNull
  public final TextView tvDownloadContent;

  @NonNull
  public final LinearLayout tvSettings;

  @NonNull
  public final ViewPager vp2;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final LinearLayout llSetWallpaper;

  @NonNull
  public final View topBar;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final View llLike;

  @NonNull
  public final TextView tvSetWallpaper;

  protected ActivityImageViewPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDownload, ImageView ivDownloadAd, ImageView ivSettingsAd, LinearLayout llCollect,
      TextView tvCollect, TextView tvCurrentPage, TextView tvDL, LinearLayout tvDownload, TextView tvDownloadContent,
      LinearLayout tvSettings, ViewPager vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadAd = ivDownloadAd;
    this.ivSettingsAd = ivSettingsAd;
    this.llCollect = llCollect;
    this.tvCollect = tvCollect;
    this.tvCurrentPage = tvCurrentPage;
    this.tvDL = tvDL;
    this.tvDownload = tvDownload;
    this.tvDownloadContent = tvDownloadContent;
    this.tvSettings = tvSettings;
    this.vp2 = vp2;
    this.viewPager = vp2;
    this.tvIndicator = tvCurrentPage;
    this.llSetWallpaper = tvSettings;
    this.topBar = _root.findViewById(R.id.top_bar);
    this.bottomBar = _root.findViewById(R.id.bottom_bar);
    this.llLike = _root.findViewById(R.id.ll_like);
    this.tvSetWallpaper = _root.findViewById(R.id.tv_set_wallpaper);
  }
}
