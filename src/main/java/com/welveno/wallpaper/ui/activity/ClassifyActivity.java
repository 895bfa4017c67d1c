/*
 * Hosts a two-page ViewPager2 with StaticWallpaperFragment on page 0 and TransWallpaperFragment on
 * page 1. Two tab labels, tvStatic and tvTrends, switch pages on tap and restyle whenever a page
 * is selected. The styling depends on the active AppSkin: text colours, selected state, gradient
 * shaders over background images, a divider drawable, or bold larger text. selectedIndex tracks
 * the current page and is saved under "selectIndex"; onCreate reads it back, where the gradient
 * skin restores its tab look. The first onResume of each instance calls startInterstitial.
 */
package com.welveno.wallpaper.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.ActivityClassifyBinding;
import com.welveno.wallpaper.ui.fragment.StaticWallpaperFragment;
import com.welveno.wallpaper.ui.fragment.TransWallpaperFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSkin;
import unnamed.ColorUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClassifyActivity extends BaseActivity<BaseViewModel<?>, ActivityClassifyBinding> {
   /**
    * Guards the one-time startInterstitial call. The flag is per instance, so a recreated activity
    * makes the call again.
    */
   private boolean loaded;
   /**
    * Horizontal gradient from x=0 to the text size times tvStatic's character count. A 42 px text
    * size and 2 characters give an 84 px span, and CLAMP extends the end colours past it. Lazy
    * defers reading the binding until first use, after which the width is fixed. Both tabs use
    * this width, though it is measured from tvStatic only.
    */
   private final Lazy selectedGradient = LazyKt.lazy((Function0) () -> new LinearGradient(0.0F, 0.0F, ClassifyActivity.this.getBinding().tvStatic.getPaint().getTextSize() * (float) ClassifyActivity.this.getBinding().tvStatic.getText().length(), 0.0F, Color.parseColor("#D477FC"), Color.parseColor("#44D6F5"), Shader.TileMode.CLAMP));
   /**
    * Same width as the selected gradient, but both stops share one grey, so it paints flat grey. A
    * shader is needed because a Paint's shader overrides its colour, so dropping the highlight
    * means swapping shaders rather than calling setTextColor.
    */
   private final Lazy unselectedGradient = LazyKt.lazy((Function0) () -> new LinearGradient(0.0F, 0.0F, ClassifyActivity.this.getBinding().tvStatic.getPaint().getTextSize() * (float) ClassifyActivity.this.getBinding().tvStatic.getText().length(), 0.0F, Color.parseColor("#797979"), Color.parseColor("#797979"), Shader.TileMode.CLAMP));
   /**
    * Filled in initView with two fragments. The adapter hands out these same instances by position
    * instead of creating new ones.
    */
   private final List fragments = new ArrayList();
   /**
    * Index of the page last selected, where 0 is the static tab and 1 the other. It is set from
    * the intent in initView, by onPageSelected, and from saved state in onCreate.
    */
   private int selectedIndex;
   private ClassifyActivity.ViewPager2Adapter pagerAdapter;

   private final LinearGradient getSelectedGradient() {
      return (LinearGradient) this.selectedGradient.getValue();
   }

   private final LinearGradient getUnselectedGradient() {
      return (LinearGradient) this.unselectedGradient.getValue();
   }

   /**
    * Tab taps only move the pager; restyling is left to the page-change callback.
    */
   private static final void onStaticTabClick(ClassifyActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getBinding().viewPager.setCurrentItem(0);
   }

   private static final void onTrendsTabClick(ClassifyActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.getBinding().viewPager.setCurrentItem(1);
   }

   private static final void onBackClick(ClassifyActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
   }

   /**
    * Returns the live list, not a copy; the adapter reads it for both the page count and the page
    * instances.
    */
   public final List getFragmentList() {
      return this.fragments;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_classify;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate returns, so the saved index replaces whatever selectedIndex held
      // by then. Only the gradient skin restores its tab look here.
      if (savedInstanceState != null && savedInstanceState.containsKey("selectIndex")) {
         this.selectedIndex = savedInstanceState.getInt("selectIndex");
         if (AppSkin.INSTANCE.isGradientTabSkin()) {
            // Index 0 gives tvStatic the active background and the colour gradient, and any other
            // value gives them to tvTrends. Each label is invalidated because changing its paint's
            // shader does not redraw it.
            if (this.selectedIndex == 0) {
               this.getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_active);
               this.getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_default);
               this.getBinding().tvStatic.getPaint().setShader(this.getSelectedGradient());
               this.getBinding().tvStatic.invalidate();
               this.getBinding().tvTrends.getPaint().setShader(this.getUnselectedGradient());
               this.getBinding().tvTrends.invalidate();
            } else {
               this.getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_default);
               this.getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_active);
               this.getBinding().tvTrends.getPaint().setShader(this.getSelectedGradient());
               this.getBinding().tvTrends.invalidate();
               this.getBinding().tvStatic.getPaint().setShader(this.getUnselectedGradient());
               this.getBinding().tvStatic.invalidate();
            }
         }
      }

   }

   @Override
   protected void onResume() {
      super.onResume();
      // The per-instance guard keeps returns from other screens from calling startInterstitial
      // again.
      if (!this.loaded) {
         this.loaded = true;
         startInterstitial();
      }

   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkNotNullParameter(outState, "outState");
      super.onSaveInstanceState(outState);
      // The key must match the one onCreate checks and reads.
      outState.putInt("selectIndex", this.selectedIndex);
   }

   @Override
   protected void initDataObserver() {
   }

   @Override
   protected void initView(Bundle savedInstanceState) {
      AppSkin skin = AppSkin.INSTANCE;
      // Light-select and bold-tab skins get dark status-bar text, and every other skin light text.
      // Both cases make the status bar transparent and pass layoutTitle as the title bar.
      if (skin.isLightSelectTabSkin() || skin.isBoldTabSkin()) {
         ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).titleBar(this.getBinding().layoutTitle).init();
      } else {
         ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).titleBar(this.getBinding().layoutTitle).init();
      }

      // Defaults to page 0 when the launching intent has no "position" extra.
      this.selectedIndex = this.getIntent().getIntExtra("position", 0);
      // The insertion order fixes page positions: the tab handlers use 0 and 1, and the callback
      // styles only tvStatic and tvTrends.
      this.fragments.add(new StaticWallpaperFragment());
      this.fragments.add(new TransWallpaperFragment());
      this.pagerAdapter = new ClassifyActivity.ViewPager2Adapter();
      this.getBinding().viewPager.setAdapter(this.pagerAdapter);
      // Red, select, orange, select-alt, gradient and divider skins return after styling.
      // Black-tab, light-select and bold-tab fall through, as does a skin matching none, and end
      // in the last block, which moves the divider drawable to the selected tab.
      this.getBinding().viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Recorded before any styling so onSaveInstanceState sees the page on screen.
            ClassifyActivity.this.selectedIndex = position;
            AppSkin skin = AppSkin.INSTANCE;
            if (skin.isRedTabSkin()) {
               // The red skin clears tvTrends' drawable, then gives the selected tab the accent
               // colour and the other the grey.
               TextView trendsView = ClassifyActivity.this.getBinding().tvTrends;
               Intrinsics.checkNotNullExpressionValue(trendsView, "tvTrends");
               ViewUtils.clearDrawable(trendsView);
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#EC3B37"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#C3C2C2"));
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#EC3B37"));
               }
               return;
            }

            // Toggles View.setSelected so state-dependent resources on the labels change, with
            // exactly one tab selected.
            if (skin.isSelectTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(true);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(false);
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(false);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(true);
               }
               return;
            }

            if (skin.isOrangeTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FF9E00"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#C3C2C2"));
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#C3C2C2"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FF9E00"));
               }
               return;
            }

            if (skin.isSelectTabAltSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(true);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(false);
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(false);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(true);
               }
               return;
            }

            // No return here, so this skin continues into the later checks and the closing divider
            // block.
            if (skin.isBlackTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#000000"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#999999"));
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#999999"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#000000"));
               }
            }

            // Repeats the restore logic in onCreate; a change to one should be mirrored in the
            // other.
            if (skin.isGradientTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_active);
                  ClassifyActivity.this.getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_default);
                  ClassifyActivity.this.getBinding().tvStatic.getPaint().setShader(ClassifyActivity.this.getSelectedGradient());
                  ClassifyActivity.this.getBinding().tvStatic.invalidate();
                  ClassifyActivity.this.getBinding().tvTrends.getPaint().setShader(ClassifyActivity.this.getUnselectedGradient());
                  ClassifyActivity.this.getBinding().tvTrends.invalidate();
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setBackgroundResource(R.mipmap.bg_wallpager_default);
                  ClassifyActivity.this.getBinding().tvTrends.setBackgroundResource(R.mipmap.bg_wallpager_active);
                  ClassifyActivity.this.getBinding().tvTrends.getPaint().setShader(ClassifyActivity.this.getSelectedGradient());
                  ClassifyActivity.this.getBinding().tvTrends.invalidate();
                  ClassifyActivity.this.getBinding().tvStatic.getPaint().setShader(ClassifyActivity.this.getUnselectedGradient());
                  ClassifyActivity.this.getBinding().tvStatic.invalidate();
               }
               return;
            }

            if (skin.isLightSelectTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(true);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(false);
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setSelected(false);
                  ClassifyActivity.this.getBinding().tvTrends.setSelected(true);
               }
            }

            if (skin.isDividerTabSkin()) {
               // The selected tab gets black text and the divider icon, and the other tab grey
               // text and no drawable.
               TextView trendsView = ClassifyActivity.this.getBinding().tvTrends;
               Intrinsics.checkNotNullExpressionValue(trendsView, "tvTrends");
               ViewUtils.clearDrawable(trendsView);
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#000000"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#CCCCCC"));
                  TextView staticView = ClassifyActivity.this.getBinding().tvStatic;
                  Intrinsics.checkNotNullExpressionValue(staticView, "tvStatic");
                  ViewUtils.setDrawable(staticView, R.mipmap.icon_wallpager_divider);
                  TextView otherView = ClassifyActivity.this.getBinding().tvTrends;
                  Intrinsics.checkNotNullExpressionValue(otherView, "tvTrends");
                  ViewUtils.clearDrawable(otherView);
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#CCCCCC"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#000000"));
                  TextView selectedView = ClassifyActivity.this.getBinding().tvTrends;
                  Intrinsics.checkNotNullExpressionValue(selectedView, "tvTrends");
                  ViewUtils.setDrawable(selectedView, R.mipmap.icon_wallpager_divider);
                  TextView staticView = ClassifyActivity.this.getBinding().tvStatic;
                  Intrinsics.checkNotNullExpressionValue(staticView, "tvStatic");
                  ViewUtils.clearDrawable(staticView);
               }
               return;
            }

            // The selected label becomes 16 sp bold and the other 14 sp regular, because
            // setTextSize(float) takes sp.
            if (skin.isBoldTabSkin()) {
               if (position == 0) {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FF4E00"));
                  ClassifyActivity.this.getBinding().tvStatic.setTextSize(16.0F);
                  ClassifyActivity.this.getBinding().tvStatic.setTypeface(Typeface.DEFAULT_BOLD);
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FFFFFF"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextSize(14.0F);
                  ClassifyActivity.this.getBinding().tvTrends.setTypeface(Typeface.DEFAULT);
               } else {
                  ClassifyActivity.this.getBinding().tvStatic.setTextColor(ColorUtil.parseColor("#FFFFFF"));
                  ClassifyActivity.this.getBinding().tvStatic.setTextSize(14.0F);
                  ClassifyActivity.this.getBinding().tvStatic.setTypeface(Typeface.DEFAULT);
                  ClassifyActivity.this.getBinding().tvTrends.setTextColor(ColorUtil.parseColor("#FF4E00"));
                  ClassifyActivity.this.getBinding().tvTrends.setTextSize(16.0F);
                  ClassifyActivity.this.getBinding().tvTrends.setTypeface(Typeface.DEFAULT_BOLD);
               }
            }

            // Reached only by skins that did not return above. It puts the divider icon on the
            // selected tab and clears it from the other.
            if (position == 0) {
               TextView staticView = ClassifyActivity.this.getBinding().tvStatic;
               Intrinsics.checkNotNullExpressionValue(staticView, "tvStatic");
               ViewUtils.setDrawable(staticView, R.mipmap.icon_wallpager_divider);
               TextView trendsView = ClassifyActivity.this.getBinding().tvTrends;
               Intrinsics.checkNotNullExpressionValue(trendsView, "tvTrends");
               ViewUtils.clearDrawable(trendsView);
            } else {
               TextView trendsView = ClassifyActivity.this.getBinding().tvTrends;
               Intrinsics.checkNotNullExpressionValue(trendsView, "tvTrends");
               ViewUtils.setDrawable(trendsView, R.mipmap.icon_wallpager_divider);
               TextView staticView = ClassifyActivity.this.getBinding().tvStatic;
               Intrinsics.checkNotNullExpressionValue(staticView, "tvStatic");
               ViewUtils.clearDrawable(staticView);
            }
         }
      });
      this.getBinding().tvStatic.setOnClickListener(view -> onStaticTabClick(this, view));
      this.getBinding().tvTrends.setOnClickListener(view -> onTrendsTabClick(this, view));
      // Only indices below the fragment count pass: with two fragments, an extra of 1 opens the
      // second page, while 5 is skipped and the pager stays on page 0.
      if (this.fragments.size() > this.selectedIndex) {
         this.getBinding().viewPager.setCurrentItem(this.selectedIndex);
      }

      this.getBinding().ivBack.setOnClickListener(view -> onBackClick(this, view));
   }

   /**
    * Backs the pager with the activity's fragment list, so the page count follows the list size.
    */
   public final class ViewPager2Adapter extends FragmentStateAdapter {
      public ViewPager2Adapter() {
         super(ClassifyActivity.this);
      }

      @Override
      public Fragment createFragment(int position) {
         // Returns the stored instance for the position; an index outside the list throws
         // IndexOutOfBoundsException.
         return (Fragment) ClassifyActivity.this.getFragmentList().get(position);
      }

      @Override
      public int getItemCount() {
         return ClassifyActivity.this.getFragmentList().size();
      }
   }
}
