package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Navigation bar metrics.
 */
public final class NavigationBarUtils {
    private NavigationBarUtils() {
    }

    /**
     * Height of the navigation bar in pixels, from the framework's navigation_bar_height
     * dimension; 0 if the framework has none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
