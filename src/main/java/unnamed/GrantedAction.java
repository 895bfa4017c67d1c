/*
 * Zero-argument Kotlin function given to the dialog shown when permissions are granted but
 * all-files access is not; invoking it asks PermissionHelper to request that access and returns
 * Unit.
 */
package unnamed;

import com.welveno.base.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GrantedAction extends Lambda implements Function0 {
   final BaseActivity activity;

   GrantedAction(BaseActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.openAllFilesAccess();
      return Unit.INSTANCE;
   }

   public final void openAllFilesAccess() {
      PermissionHelper.INSTANCE.requestAllFilesAccess(activity);
   }
}
