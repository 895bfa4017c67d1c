package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Where downloaded rings are kept: the shared Ringtones directory, so the file outlives the app's
 * own storage (hence the storage and all-files permissions ChargeRingManager asks for).
 */
public final class RingtoneStorage {

    public static final RingtoneStorage INSTANCE = new RingtoneStorage();

    private RingtoneStorage() {
    }

    public final File getRingDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES);
    }
}
