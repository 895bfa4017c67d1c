package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.welveno.base.base.BaseActivity;
import com.welveno.wallpaper.util.AriaDownloadManagement;

import java.io.File;

import okhttp3.Call;

/**
 * Downloads a ring into a directory of the caller's choice. Every outcome reaches the callback on
 * the main thread; a download still running when the activity is destroyed is stopped and reported
 * through {@link Callback#cancel()}.
 */
public final class RingtoneDownloader {

    public static final RingtoneDownloader INSTANCE = new RingtoneDownloader();

    private RingtoneDownloader() {
    }

    /**
     * When dirPath/fileName exists and overwrite is false, nothing is downloaded and
     * {@link Callback#onDownloaded} reports the file at once.
     */
    public final void download(BaseActivity<?, ?> activity, String url, String fileName, String dirPath,
                               boolean overwrite, Callback callback) {
        File file = new File(dirPath, fileName);
        if (!overwrite && file.isFile()) {
            callback.onDownloaded(file.getAbsolutePath(), url);
            return;
        }
        Task task = new Task(activity, url, file, callback);
        try {
            task.call = AriaDownloadManagement.Companion.getInstance().downloadFile(url, file, task);
        } catch (IllegalArgumentException e) {
            // Not a URL OkHttp can fetch.
            callback.onDownloadFailed(file.getAbsolutePath(), url);
            return;
        }
        activity.getLifecycle().addObserver(task);
    }

    public interface Callback {
        /** The file has just been downloaded. */
        void onDownloadSuccess(String filePath, String fileUrl);

        /** The file was already there; nothing was downloaded. */
        void onDownloaded(String filePath, String fileUrl);

        void onDownloadFailed(String filePath, String fileUrl);

        /** The download was stopped before it finished. */
        void cancel();
    }

    private static final class Task implements DownloadListener, LifecycleEventObserver {
        private final BaseActivity<?, ?> activity;
        private final String url;
        private final File file;
        private final Callback callback;
        Call call;

        Task(BaseActivity<?, ?> activity, String url, File file, Callback callback) {
            this.activity = activity;
            this.url = url;
            this.file = file;
            this.callback = callback;
        }

        @Override
        public void onDownloadProgress(int progress) {
        }

        @Override
        public void onDownloadComplete(boolean success) {
            activity.getLifecycle().removeObserver(this);
            if (success) {
                callback.onDownloadSuccess(file.getAbsolutePath(), url);
            } else if (call != null && call.isCanceled()) {
                callback.cancel();
            } else {
                callback.onDownloadFailed(file.getAbsolutePath(), url);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY && call != null) {
                call.cancel();
            }
        }
    }
}
