/*
 * Base for activities that turn on refresh-on-resume before the parent's creation runs;
 * onResumeRefresh only forwards to the parent.
 */
package com.welveno.wallpaper.ui.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.welveno.base.base.BaseActivity;
import com.welveno.base.base.BaseViewModel;

public abstract class BaseAdActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends BaseActivity<VM, DB> {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Set before super.onCreate so the flag is already in place while the base class creates the
      // screen.
      this.setRefreshOnResume(true);
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onResumeRefresh() {
      super.onResumeRefresh();
   }
}
