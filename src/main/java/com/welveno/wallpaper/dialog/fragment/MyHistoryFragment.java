/*
 * Holds a TabLayout above a ViewPager2 of history pages, set up according to an int type. onCreate
 * reads the type from "MY_TYPE_KEY". lazyLoadData then picks the tab titles and calls
 * initViewPager2AndTabLayout, which adds one tab and one page per title. Type 7 pages are
 * MyItemGroupFragment and all others are MyItemHistoryFragment. For types above 3 the tab strip is
 * hidden. Otherwise two listeners keep the selected tab and the current page in step in both
 * directions. The static accessors let those anonymous listeners reach the binding and tabNames.
 */
package com.welveno.wallpaper.dialog.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.adapter.FragmentAdapter;
import com.welveno.wallpaper.databinding.FragmentMyHistoryBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyHistoryFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentMyHistoryBinding> {
   public static final MyHistoryFragment.Factory factory = new MyHistoryFragment.Factory(null);
   private FragmentAdapter adapter;
   /**
    * Null until lazyLoadData fills it; the tab listener falls back to page 0 while it is null.
    */
   private ArrayList tabNames;
   /**
    * Defaults to 0 when no arguments are set, which selects the five-title list.
    */
   private int type;

   /**
    * Must run after tabNames is set; a null list creates an adapter with no pages.
    */
   private final void initViewPager2AndTabLayout() {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      this.adapter = new FragmentAdapter(activity);
      ArrayList names = this.tabNames;
      if (names != null) {
         Intrinsics.checkNotNull(names);
         int size = names.size();
         for (int index = 0; index < size; index++) {
            ArrayList currentNames = this.tabNames;
            Intrinsics.checkNotNull(currentNames);
            Object item = currentNames.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            String name = (String)item;
            TabLayout.Tab tab = this.getViewBinding().tabLayout.newTab().setText(name);
            Intrinsics.checkNotNullExpressionValue(tab, "setText(...)");
            // The tag holds the title so the tab listener can find its page with indexOf on
            // tabNames.
            tab.setTag(name);
            this.getViewBinding().tabLayout.addTab(tab);
            int currentType = this.type;
            if (currentType == 7) {
               FragmentAdapter groupAdapter = this.adapter;
               if (groupAdapter != null) {
                  // Passes the position and index * 100 as a long; for example the third title
                  // gives 2 and 200.
                  groupAdapter.addFragment(MyItemGroupFragment.Companion.newInstance(name, currentType), index, index * 100L);
               }
            } else {
               FragmentAdapter historyAdapter = this.adapter;
               if (historyAdapter != null) {
                  historyAdapter.addFragment(MyItemHistoryFragment.Factory.newInstance(name, currentType), index, index * 100L);
               }
            }
         }
      }

      this.getViewBinding().viewPager.setAdapter(this.adapter);
      ViewPager2 viewPager = this.getViewBinding().viewPager;
      FragmentAdapter pagerAdapter = this.adapter;
      Intrinsics.checkNotNull(pagerAdapter);
      // Setting the limit to the page count keeps every page alive; with five titles the limit is
      // 5.
      viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
      // Types 4 to 7 produce a single title, so the tab strip would show only one tab and is
      // hidden without the sync listeners.
      if (this.type > 3) {
         this.getViewBinding().tabLayout.setVisibility(View.GONE);
      } else {
         this.getViewBinding().viewPager.registerOnPageChangeCallback((new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
               super.onPageSelected(position);
               FragmentMyHistoryBinding binding = MyHistoryFragment.getBinding(MyHistoryFragment.this);
               // Page swipes select the matching tab; passing true also moves the tab indicator.
               binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position), true);
            }
         }));
         this.getViewBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               ViewPager2 pager = MyHistoryFragment.getBinding(MyHistoryFragment.this).viewPager;
               ArrayList tabNames = MyHistoryFragment.getTabNames(MyHistoryFragment.this);
               // A tag that is missing from tabNames gives -1 from indexOf.
               pager.setCurrentItem(tabNames != null ? CollectionsKt.indexOf(tabNames, tab != null ? tab.getTag() : null) : 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
         });
      }

   }

   @Override
   public boolean isLazyLoadEnabled() {
      return false;
   }

   @Override
   protected void initDataObserver() {
   }

   public static final FragmentMyHistoryBinding getBinding(MyHistoryFragment fragment) {
      return fragment.getViewBinding();
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_my_history;
   }

   @Override
   protected void initView() {
      // The header view in the shared layout is not used by this screen.
      this.getViewBinding().headerView.setVisibility(View.GONE);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         this.type = arguments.getInt("MY_TYPE_KEY");
      }

   }

   @Override
   public void lazyLoadData() {
      // Tab titles depend on the history type passed in MY_TYPE_KEY.
      this.tabNames = this.type != 2 ? (this.type != 4 ? (this.type != 5 ? (this.type != 6 ? (this.type != 7 ? CollectionsKt.arrayListOf(new String[]{"视频", "壁纸", "组图", "头像", "表情包"}) : CollectionsKt.arrayListOf(new String[]{"组图"})) : CollectionsKt.arrayListOf(new String[]{"头像"})) : CollectionsKt.arrayListOf(new String[]{"壁纸"})) : CollectionsKt.arrayListOf(new String[]{"视频"})) : CollectionsKt.arrayListOf(new String[]{"视频", "壁纸", "组图", "头像"});
      initViewPager2AndTabLayout();
   }

   public static final ArrayList getTabNames(MyHistoryFragment fragment) {
      return fragment.tabNames;
   }

   public static final class Factory {
      private Factory() {
      }

      public final MyHistoryFragment create(int type) {
         MyHistoryFragment fragment = new MyHistoryFragment();
         Bundle arg = new Bundle();
         arg.putInt("MY_TYPE_KEY", type);
         fragment.setArguments(arg);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
