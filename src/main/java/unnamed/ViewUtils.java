package unnamed;

import android.widget.TextView;

/**
 * The drawable under a tab title, which marks the selected tab.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Puts drawableRes below the text, replacing any other compound drawables.
     */
    public static void setDrawable(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, drawableRes);
    }

    /**
     * Removes all compound drawables.
     */
    public static void clearDrawable(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
