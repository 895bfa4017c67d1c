/*
 * Share dialog built on QQClearDialog with the dialog_share_layout layout; it has one dismiss
 * button and two share-target buttons. A click always closes the dialog first, then reports the
 * chosen target to the listener as 1 or 2. Click handlers are attached only when the dialog was
 * built with the activity constructor; the no-argument constructor leaves the activity null, and
 * then no buttons respond.
 */
package com.welveno.wallpaper.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welveno.wallpaper.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ShareDialog extends QQClearDialog implements View.OnClickListener {
   /**
    * Receives 1 for the friend button and 2 for the circle button; it stays null until
    * setOnShareListener is called, and then clicks only dismiss.
    */
   private Function1 shareCallback;
   private AppCompatActivity activity;

   public ShareDialog() {
   }

   @Override
   public void onContentViewCreated(View viewLayout) {
      Intrinsics.checkNotNullParameter(viewLayout, "viewLayout");
      super.onContentViewCreated(viewLayout);
      // Without an activity, setup stops here, so cancelability and all three listeners are
      // skipped.
      if (this.activity == null) {
         return;
      }

      this.setCancelable(true);
      viewLayout.findViewById(R.id.but_dialog_share_dismiss).setOnClickListener(this);
      viewLayout.findViewById(R.id.but_dialog_share_wx_friend).setOnClickListener(this);
      viewLayout.findViewById(R.id.but_dialog_share_wx_circle).setOnClickListener(this);
   }

   /**
    * Replaces any earlier listener; to see a click it must be set before the user taps.
    */
   public final void setOnShareListener(Function1<? super Integer, ?> onGranted) {
      Intrinsics.checkNotNullParameter(onGranted, "onGranted");
      this.shareCallback = onGranted;
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Dismissal comes before the callback, so the callback runs with the dialog already closing;
      // the dismiss button only reaches this line.
      this.dismiss();
      int viewId = v.getId();

      if (viewId != R.id.but_dialog_share_wx_friend) {
         if (viewId == R.id.but_dialog_share_wx_circle) {
            Function1 circleCallback = this.shareCallback;
            if (circleCallback != null) {
               circleCallback.invoke(2);
            }
         }
         return;
      }

      Function1 friendCallback = this.shareCallback;
      if (friendCallback != null) {
         friendCallback.invoke(1);
      }
   }

   public ShareDialog(AppCompatActivity mActivity) {
      super(R.layout.dialog_share_layout);
      Intrinsics.checkNotNullParameter(mActivity, "mActivity");
      this.activity = mActivity;
   }
}
