package unnamed;

import android.widget.Toast;

import com.didichuxing.doraemonkit.util.Utils;

/**
 * Short toasts on the application context (found by DoKit's Utils.getApp). Call on the main
 * thread.
 */
public final class ToastUtils {
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT);
        if (hasGravity) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }

    /**
     * Position of the toasts shown after this call (a toast already showing keeps its place).
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.hasGravity = true;
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }
}
