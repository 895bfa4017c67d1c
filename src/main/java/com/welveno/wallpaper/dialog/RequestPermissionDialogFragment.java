/*
 * Shows a permission-explanation dialog whose layout depends on the "layoutType" argument, and
 * wires that layout's agree button to the matching way of granting the permission. Four exact
 * labels select the usage-access, write-system-settings, storage and notification layouts. Any
 * other value, including a missing one, shows the all-files-access layout. Each agree handler
 * opens a settings screen or starts a PermissionX request and then dismisses the dialog. Outcomes
 * are reported only as toasts, either from the PermissionX callback or from
 * onRequestPermissionsResult matching the request codes kept in the fields.
 */
package com.welveno.wallpaper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.welveno.wallpaper.R;
import com.welveno.wallpaper.util.CommonUtil;
import com.didichuxing.doraemonkit.util.ToastUtils;

import java.util.List;

import unnamed.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.PermissionX;

public final class RequestPermissionDialogFragment extends DialogFragment {
   /**
    * Request codes 1 to 4 tag outgoing requests and are matched again in
    * onRequestPermissionsResult, so they must stay distinct or a result would take the wrong
    * branch.
    */
   private final int requestCodeSystemSettings;
   private final int requestCodeStorage;
   private final int requestCodeUsageAccess;
   private final int requestCodeAllFiles = 4;

   public RequestPermissionDialogFragment() {
      requestCodeSystemSettings = 1;
      requestCodeStorage = 2;
      requestCodeUsageAccess = 3;
   }

   private static final void onNotificationAgreeClick(RequestPermissionDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // requireContext throws if the fragment is no longer attached, so this must run while the
      // dialog is shown.
      PermissionHelper.INSTANCE.openAppSettings(this$0.requireContext());
      this$0.dismiss();
   }

   private static final void onSystemSettingsAgreeClick(RequestPermissionDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The "package:" data URI makes the system open the write-settings toggle for this app
      // instead of a list of apps.
      Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS", Uri.parse("package:" + this$0.requireContext().getPackageName()));
      this$0.startActivityForResult(intent, this$0.requestCodeSystemSettings);
      this$0.dismiss();
   }

   private static final void onSdcardAgreeClick(RequestPermissionDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The result lambda calls a static method and never touches this fragment, so it can still
      // run after the dismiss on the next line.
      PermissionX.init(this$0).permissions("android.permission.WRITE_EXTERNAL_STORAGE").request((allGranted, grantedList, deniedList) -> RequestPermissionDialogFragment.onStoragePermissionResult(allGranted, grantedList, deniedList));
      this$0.dismiss();
   }

   /**
    * Only allGranted decides which toast appears; the two lists are null-checked but otherwise
    * ignored.
    */
   private static final void onStoragePermissionResult(boolean allGranted, List grantedList, List deniedList) {
      Intrinsics.checkNotNullParameter(grantedList, "grantedList");
      Intrinsics.checkNotNullParameter(deniedList, "deniedList");
      if (allGranted) {
         ToastUtils.showShort("存储权限已获取");
      } else {
         ToastUtils.showShort("存储权限被拒绝,部分功能可能无法使用");
      }
   }

   private static final void onUsageAccessAgreeClick(RequestPermissionDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // This intent carries no package URI and is sent with startActivity, so no request code or
      // result comes back here.
      Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
      this$0.requireContext().startActivity(intent);
      this$0.dismiss();
   }

   private static final void onAllFilesAgreeClick(RequestPermissionDialogFragment this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Like the write-settings case, the package URI targets this app; the code sent is 4.
      Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", Uri.parse("package:" + this$0.requireContext().getPackageName()));
      this$0.startActivityForResult(intent, this$0.requestCodeAllFiles);
      this$0.dismiss();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // requireArguments throws when no bundle was set; a bundle without "layoutType" gives null
      // and falls through to the all-files layout.
      Bundle arguments = this.requireArguments();
      Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
      String layoutType = arguments.getString("layoutType");
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible around the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      View contentView;
      Button noticeBtn;
      if (layoutType != null) {
         // Matching is exact string equality; for example "通知权限" picks the notification layout,
         // and any other spelling gets the default.
         switch (layoutType) {
         case "应用使用情况权限":
            contentView = inflater.inflate(R.layout.fragment_request_useage_permission_dialog, container, false);
            Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
            // Every one of these layouts must contain a buAgree view, otherwise setOnClickListener
            // throws on null.
            noticeBtn = contentView.findViewById(R.id.buAgree);
            noticeBtn.setOnClickListener((view)->onUsageAccessAgreeClick(this,view));
            return contentView;
         case "读写系统设置权限":
            contentView = inflater.inflate(R.layout.fragment_request_system_permission_dialog, container, false);
            Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
            noticeBtn = contentView.findViewById(R.id.buAgree);
            noticeBtn.setOnClickListener((view)->onSystemSettingsAgreeClick(this,view));
            return contentView;
         case "读写权限":
            contentView = inflater.inflate(R.layout.fragment_request_sdcard_permission_dialog, container, false);
            Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
            noticeBtn = contentView.findViewById(R.id.buAgree);
            noticeBtn.setOnClickListener((view)->onSdcardAgreeClick(this, view));
            return contentView;
         case "通知权限":
            contentView = inflater.inflate(R.layout.fragment_request_permission_dialog, container, false);
            Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
            noticeBtn = contentView.findViewById(R.id.buAgree);
            noticeBtn.setOnClickListener((view)->onNotificationAgreeClick(this, view));
            return contentView;
         default:
            break;
         }
      }

      // Any other layout type falls back to the all-files access dialog.
      contentView = inflater.inflate(R.layout.fragment_request_sdcard_manager_permission_dialog, container, false);
      Intrinsics.checkNotNullExpressionValue(contentView, "inflate(...)");
      noticeBtn = contentView.findViewById(R.id.buAgree);
      noticeBtn.setOnClickListener((view)->onAllFilesAgreeClick(this, view));
      return contentView;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Code 4 is ignored, 3 rechecks usage access through CommonUtil and warns only on failure, 2
      // checks the storage permission directly; any other code, 1 included, does nothing.
      if (requestCode != this.requestCodeAllFiles) {
         if (requestCode == this.requestCodeUsageAccess) {
            boolean result = CommonUtil.INSTANCE.checkUsagePermission();
            if (!result) {
               ToastUtils.showShort("必要权限被拒绝，部分功能可能无法使用");
            }
         } else if (requestCode == this.requestCodeStorage) {
            Context activity = this.getActivity();
            // When the fragment is detached and the
            // activity is null, this counts as denied.
            if (activity != null && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
               ToastUtils.showShort("存储权限已获取");
            } else {
               ToastUtils.showShort("存储权限被拒绝,部分功能可能无法使用");
            }
         }
      }

   }
}
