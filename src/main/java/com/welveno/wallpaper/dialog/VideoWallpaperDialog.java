/*
 * Asks whether a video wallpaper should be set with sound on or off, and reports the choice as a
 * Boolean to a listener. Both choice buttons dismiss the dialog before invoking the callback with
 * true or false. hideVoiceButton removes the sound-on option. The close icon is wired only when
 * UserStatus reports a VIP or member. As in the other QQClearDialog subclasses, setup is skipped
 * when the dialog was built without an activity.
 */
package com.welveno.wallpaper.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.welveno.wallpaper.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.UserStatus;

public final class VideoWallpaperDialog extends QQClearDialog {
   private AppCompatActivity activity;
   /**
    * When true, the sound-on button is set to GONE in onContentViewCreated; the constructors
    * default it to false.
    */
   private boolean hideVoiceButton;
   private Function1 onGrantedCallback;

   public VideoWallpaperDialog() {
   }

   private static final void onOffVoiceClick(VideoWallpaperDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
      Function1 callback = this$0.onGrantedCallback;
      if (callback != null) {
         // false means sound off; the callback is skipped if no listener was set.
         callback.invoke(false);
      }

   }

   private static final void onOnVoiceClick(VideoWallpaperDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
      Function1 callback = this$0.onGrantedCallback;
      if (callback != null) {
         // true means sound on; the dialog is already dismissed when the listener runs.
         callback.invoke(true);
      }

   }

   private static final void onCloseClick(VideoWallpaperDialog this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.dismiss();
   }

   @Override
   public void onContentViewCreated(View viewLayout) {
      Intrinsics.checkNotNullParameter(viewLayout, "viewLayout");
      super.onContentViewCreated(viewLayout);
      if (this.activity == null) {
         return;
      }

      this.setCancelable(true);
      // The hidden button still receives a listener below; GONE only removes it from the layout.
      if (this.hideVoiceButton) {
         viewLayout.findViewById(R.id.but_dialog_on_voien).setVisibility(View.GONE);
      }

      viewLayout.findViewById(R.id.but_dialog_off_voien).setOnClickListener((view)->onOffVoiceClick(this,view));
      viewLayout.findViewById(R.id.but_dialog_on_voien).setOnClickListener((view)->onOnVoiceClick(this,view));
      UserStatus userStatus = UserStatus.INSTANCE;
      // For other users the close icon gets no listener from here, leaving back and outside-touch
      // cancel (enabled above) as ways out.
      if(userStatus.isVip() || userStatus.isMember()){
         viewLayout.findViewById(R.id.close_iv).setOnClickListener(v->onCloseClick(this,v));
      }
   }

   public final void setOnGrantedListener(Function1<? super Boolean, ?> onGranted) {
      Intrinsics.checkNotNullParameter(onGranted, "onGranted");
      this.onGrantedCallback = onGranted;
   }

   // Default-argument bridge: bit 2 of the mask means hideVoiceButton was omitted.
   public VideoWallpaperDialog(AppCompatActivity activity, boolean hideVoiceButton, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 with hideVoiceButton true yields false; mask 0 passes true through
      // unchanged.
      this(activity, (mask & 2) != 0 ? false : hideVoiceButton);
   }

   public VideoWallpaperDialog(AppCompatActivity mActivity) {
      this(mActivity, false);
   }

   public VideoWallpaperDialog(AppCompatActivity mActivity, boolean hideVoiceButton) {
      super(R.layout.dialog_video_wallpaper_layout);
      Intrinsics.checkNotNullParameter(mActivity, "mActivity");
      this.activity = mActivity;
      this.hideVoiceButton = hideVoiceButton;
   }
}
