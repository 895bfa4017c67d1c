package unnamed;

import com.welveno.base.base.BaseActivity;

/**
 * Runs when the permission dialog is confirmed after the runtime permissions were granted.
 */
final class GrantedAction extends Ct implements cm {
   final BaseActivity activity;

   GrantedAction(BaseActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.openAllFilesAccess();
      return gX.a;
   }

   public final void openAllFilesAccess() {
      PermissionHelper.INSTANCE.requestAllFilesAccess(activity);
   }
}
