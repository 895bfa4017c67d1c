/*
 * Holds fourteen view references of the user page, each final and set once by the constructor.
 * FragmentUserBindingImpl supplies them from its mapped slots, whose order differs from the order
 * of the fields here.
 */
package com.welveno.wallpaper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The user page: profile row, counters, entries, ad slot and the tabs over the pager of the user's lists.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userCollectNum;

  @NonNull
  public final TextView userDownloadNum;

  @NonNull
  public final TextView userHistoryNum;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Despite the name this is a TextView, as are userMyImage and userMyVideo.
   */
  @NonNull
  public final TextView userMyGroupImage;

  @NonNull
  public final TextView userMyImage;

  @NonNull
  public final TextView userMyVideo;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final ImageView userSettings;

  @NonNull
  public final TextView userSignature;

  @NonNull
  public final TabLayout userTab;

  @NonNull
  public final ViewPager2 userViewPager;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * The parameters follow the field order, not the slot order. Eight of them are TextViews and two
   * are ImageViews, so swapping two of the same type still compiles but binds the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userAvatar, TextView userCollectNum, TextView userDownloadNum, TextView userHistoryNum,
      LinearLayout userInfoLayout, TextView userMyGroupImage, TextView userMyImage, TextView userMyVideo,
      TextView userNickname, ImageView userSettings, TextView userSignature, TabLayout userTab,
      ViewPager2 userViewPager, FrameLayout viewAd) {
    // FragmentUserBindingImpl passes 0 here, so the base tracks no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar = userAvatar;
    this.userCollectNum = userCollectNum;
    this.userDownloadNum = userDownloadNum;
    this.userHistoryNum = userHistoryNum;
    this.userInfoLayout = userInfoLayout;
    this.userMyGroupImage = userMyGroupImage;
    this.userMyImage = userMyImage;
    this.userMyVideo = userMyVideo;
    this.userNickname = userNickname;
    this.userSettings = userSettings;
    this.userSignature = userSignature;
    this.userTab = userTab;
    this.userViewPager = userViewPager;
    this.viewAd = viewAd;
  }
}
