/*
 * Zero-argument Kotlin function given to the denied-permission dialog; invoking it runs
 * handleDenied and returns Unit.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import com.welveno.base.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DeniedAction extends Lambda implements Function0 {
   final BaseActivity activity;
   final String permission;

   DeniedAction(BaseActivity activity, String permission) {
      super(0);
      this.activity = activity;
      this.permission = permission;
   }

   @Override
   public Object invoke() {
      this.handleDenied();
      return Unit.INSTANCE;
   }

   public final void handleDenied() {
      // A false rationale answer, which Android gives after a permanent denial, sends the user to
      // the app settings; otherwise the request flow runs again.
      if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
         PermissionHelper.INSTANCE.openAppSettings(activity);
      } else {
         ChargeRingManager.requestPermission(ChargeRingManager.INSTANCE, activity);
       }
   }
}
