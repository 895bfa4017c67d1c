/*
 * Receives the outcome of a ringtone download started by ChargeRingManager.downloadRing, and every
 * outcome dismisses the loading dialog that method showed. Both success paths apply the file as
 * the charge sound and save a JSON record of its path and title under the key charge. Failure only
 * shows a retry toast and leaves earlier settings untouched.
 */
package unnamed;

import android.widget.Toast;

import com.welveno.base.base.BaseActivity;
import com.welveno.wallpaper.model.FreeRingsBean;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadCallback implements RingtoneDownloader.Callback {
   @Override
   public void onDownloadSuccess(String filePath, String fileUrl) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

      LoadingDialog.INSTANCE.dismiss();
      Logger.INSTANCE.log("jdoe", "充电音下载完成:" + this.url);
      ChargeRingManager.applyChargeSound(ChargeRingManager.INSTANCE, filePath);
      // This record replaces any previous charge value, so only the latest ring is kept.
      AppStorage.INSTANCE.putString("charge", GsonUtil.toJson(new FreeRingsBean(filePath, title)));
   }

   @Override
   public void onDownloaded(String filePath, String fileUrl) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

      LoadingDialog.INSTANCE.dismiss();
      Logger.INSTANCE.log("jdoe", "充电音已下载:" + this.url);
      ChargeRingManager.applyChargeSound(ChargeRingManager.INSTANCE, filePath);
      AppStorage.INSTANCE.putString("charge", GsonUtil.toJson(new FreeRingsBean(filePath, title)));

   }

   @Override
   public void onDownloadFailed(String filePath, String fileUrl) {
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(fileUrl, "fileUrl");

      LoadingDialog.INSTANCE.dismiss();
      Toast.makeText(activity, "下载失败，请重试", Toast.LENGTH_SHORT).show();
   }

   @Override
   public void cancel() {
      LoadingDialog.INSTANCE.dismiss();
   }

    private final BaseActivity activity;
    private final String url;
    private final String title;

    DownloadCallback(BaseActivity activityArg, String urlArg, String titleArg) {
        super();
        this.activity = activityArg;
        this.url = urlArg;
        this.title = titleArg;
    }


}
