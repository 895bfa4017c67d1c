/*
 * Sets a downloaded ringtone as the charge sound and registers the charging broadcast receiver,
 * all through the single INSTANCE. setChargeRing stores the charge-ring flag and calls
 * downloadRing, which checks permissions first. When they are missing, it only starts the request
 * flow and returns, so the caller has to call setChargeRing again once access is given. A started
 * download reports to DownloadCallback, which calls back through applyChargeSound to save the file
 * path and display name. Permission outcomes go through dialogs whose actions are DeniedAction and
 * GrantedAction.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import com.welveno.base.base.BaseActivity;
import com.welveno.wallpaper.receiver.ChargeSoundReceiver;
import com.didichuxing.doraemonkit.util.ToastUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * 铃音管理器
 */
public final class ChargeRingManager {

    /**
     * 铃音管理器
     */
    public static final ChargeRingManager INSTANCE = new ChargeRingManager();

    /**
     * When every permission is granted but PermissionHelper reports no all-files access, dialog 1
     * offers GrantedAction. When any permission is denied, dialog 2 gets DeniedAction for the
     * first denied permission, so deniedList is expected to hold at least one entry then. Full
     * success leads to no further step here, and the download is not restarted.
     */
    private final void requestPermissions(BaseActivity activity) {
        PermissionHelper.INSTANCE.requestPermissions(activity, (allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (!PermissionHelper.INSTANCE.hasAllFilesAccess()) {
                    DialogHelper.INSTANCE.showPreRequestPermissionDialog(activity, 1, new GrantedAction(activity));
                }
            } else {
                DialogHelper.INSTANCE.showPreRequestPermissionDialog(activity, 2, new DeniedAction(activity, deniedList.get(0)));
            }
        });
    }

    private final void saveChargeSound(String filePath) {
        AppStorage.INSTANCE.putString("CHARGE_SOURCE_PATH", filePath);
        // The display name is a fixed label plus the file name in parentheses: a path ending in
        // Rain_42.aac gives "默认铃声 (Rain_42.aac)".
        AppStorage.INSTANCE.putString("CHARGE_SOURCE_NAME", "默认铃声 (" + new File(filePath).getName() + ")");
        ToastUtils.showShort("设置成功");
        Logger.INSTANCE.log("jdoe", "<<<<>>>>设置成功");
    }

    /**
     * ringUrl, title, id and activity must be non-null, or the checks throw before anything is
     * stored.
     */
    public final void setChargeRing(String ringUrl, String title, String id, BaseActivity activity, boolean isChargeRing) {
        Intrinsics.checkNotNullParameter(ringUrl, "ringUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // The charge sound plays only while the last ring set was set as the charge ring
        // (FeatureFlags.isChargeSoundEnabled).
        AppStorage.INSTANCE.put("IS_CHARGE_RING", isChargeRing);
        downloadRing(ringUrl, id, title, activity);
    }

    private final void downloadRing(String url, String id, String title, BaseActivity activity) {
        if (!PermissionHelper.INSTANCE.hasPermissions()) {
            requestPermissions(activity);
            return;
        }

        // DownloadCallback dismisses this dialog in each of its outcomes.
        LoadingDialog.INSTANCE.show(activity, "设置中");

        File targetDir = RingtoneStorage.INSTANCE.getRingDir();

        String fileName;
        // Example: title Rain and id 42 give Rain_42.aac, while with useTitleAsFileName the title
        // is used unchanged, with no id or extension added.
        if (AppConfig3.INSTANCE.useTitleAsFileName()) {
            fileName = title;
        } else {
            // 下载文件直接命名为<名称>_<id>.aac
            fileName = title + "_" + id + ".aac";
        }
        RingtoneDownloader.INSTANCE.download(activity, url, fileName, targetDir.getAbsolutePath(), false, new DownloadCallback(activity, url, title));
    }

    public final void registerReceiver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.CHARGING");
        intentFilter.addAction("android.os.action.DISCHARGING");
        intentFilter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        ChargeSoundReceiver chargeSoundReceiver = new ChargeSoundReceiver();
        context.registerReceiver(chargeSoundReceiver, intentFilter);
    }

    private ChargeRingManager() {
    }

    public static final void requestPermission(ChargeRingManager manager, BaseActivity activity) {
        manager.requestPermissions(activity);
    }

    public static final void applyChargeSound(ChargeRingManager manager, String filePath) {
        manager.saveChargeSound(filePath);
    }
}
