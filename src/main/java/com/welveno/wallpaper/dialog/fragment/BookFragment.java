/*
 * Fragment that shows the fragment_headline layout and keeps an int type taken from its arguments.
 * Instances come from Factory.newInstance, which stores the type under "TYPE_KEY". Lazy loading is
 * turned off, and the data and observer hooks do nothing, so reading the type is the only work
 * done.
 */
package com.welveno.wallpaper.dialog.fragment;

import android.os.Bundle;

import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.FragmentHeadlineBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentHeadlineBinding> {
   public static final BookFragment.Factory factory = new BookFragment.Factory(null);
   /**
    * Stays -1 when no arguments exist or "TYPE_KEY" is absent.
    */
   private int type = -1;

   @Override
   public boolean isLazyLoadEnabled() {
      return false;
   }

   @Override
   protected void initDataObserver() {
   }

   @Override
   public void lazyLoadData() {
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_headline;
   }

   @Override
   protected void initView() {
      Bundle arg = this.getArguments();
      if (arg != null) {
         // getArguments was just checked for null, so requireArguments returns the same bundle and
         // cannot throw here.
         this.type = this.requireArguments().getInt("TYPE_KEY", -1);
      }
   }

   public static final class Factory {
      private Factory() {
      }

      public final BookFragment newInstance(int type) {
         BookFragment fragment = new BookFragment();
         Bundle arg = new Bundle();
         arg.putInt("TYPE_KEY", type);
         fragment.setArguments(arg);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
