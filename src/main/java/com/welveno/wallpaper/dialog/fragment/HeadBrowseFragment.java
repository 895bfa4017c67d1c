/*
 * Previews one image whose path or URL comes in through the arguments. initView copies the
 * "INDEX_PATH" string into imagePath, and lazyLoadData later uses Glide to load it into the
 * binding's imageView. An empty path shows an error toast instead. Factory.newInstance is how
 * callers create the fragment with the path already set.
 */
package com.welveno.wallpaper.dialog.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.welveno.base.base.BaseLazyFragment;
import com.welveno.base.base.BaseViewModel;
import com.welveno.wallpaper.R;
import com.welveno.wallpaper.databinding.FragmentHeadBrowseBinding;
import com.didichuxing.doraemonkit.util.ToastUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HeadBrowseFragment extends BaseLazyFragment<BaseViewModel<?>, FragmentHeadBrowseBinding> {
   public static final HeadBrowseFragment.Factory factory = new HeadBrowseFragment.Factory(null);
   /**
    * Starting as "" lets the isEmpty check in lazyLoadData catch a fragment created without
    * arguments.
    */
   private String imagePath = "";

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_head_browse;
   }

   @Override
   protected void initDataObserver() {
   }

   @Override
   protected void initView() {
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // Bundle.getString with a default returns "" when the key is missing or maps to null, so
         // imagePath never becomes null.
         String path = this.requireArguments().getString("INDEX_PATH", "");
         Intrinsics.checkNotNullExpressionValue(path, "getString(...)");
         this.imagePath = path;
      }

   }

   @Override
   public void lazyLoadData() {
      if (!TextUtils.isEmpty(this.imagePath)) {
         // The transforms crop to the view and round the corners with a 10-pixel radius;
         // DiskCacheStrategy.ALL caches both the source and the transformed result, and the
         // cross-fade animates the image in.
         Glide.with(this.getViewBinding().imageView).applyDefaultRequestOptions(new RequestOptions().centerCrop().centerInside().transform(new CenterCrop(), new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL)).load(this.imagePath).transition(DrawableTransitionOptions.withCrossFade()).into(this.getViewBinding().imageView);
      } else {
         ToastUtils.showShort("数据传入错误");
      }

   }

   public static final class Factory {
      private Factory() {
      }

      /**
       * The path must not be null; an empty string passes here but triggers the error toast when
       * the page loads.
       */
      public final HeadBrowseFragment newInstance(String param1) {
         Intrinsics.checkNotNullParameter(param1, "param1");
         HeadBrowseFragment fragment = new HeadBrowseFragment();
         Bundle arg = new Bundle();
         arg.putString("INDEX_PATH", param1);
         fragment.setArguments(arg);
         return fragment;
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
