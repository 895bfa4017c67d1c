package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.welveno.base.base.BaseActivity;
import com.welveno.wallpaper.App;

/**
 * Storage permissions for files the app keeps in shared storage (rings): the runtime permission
 * through PermissionX, all-files access (Android 11+) through its system screen, and the app's
 * settings page for a permission that can no longer be asked for.
 */
public final class PermissionHelper {

    public static final PermissionHelper INSTANCE = new PermissionHelper();

    /** The same storage permission the rest of the app asks for. */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private PermissionHelper() {
    }

    /**
     * Asks for the storage permission; callback gets (allGranted, grantedList, deniedList).
     */
    public final void requestPermissions(BaseActivity<?, ?> activity, RequestCallback callback) {
        PermissionX.init(activity).permissions(STORAGE).request(callback);
    }

    public final boolean hasPermissions() {
        Context context = App.companion.getGlobalContext();
        return ContextCompat.checkSelfPermission(context, STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /** All-files access exists from Android 11 on; before that the storage permission covers it. */
    public final boolean hasAllFilesAccess() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    /** Opens the system screen where the user grants this app all-files access. */
    public final void requestAllFilesAccess(BaseActivity<?, ?> activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }

    /** Opens this app's page in the system settings. */
    public final void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
