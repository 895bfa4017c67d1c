package unnamed;

import android.view.View;

public final class ViewVisibilityUtil {
    private ViewVisibilityUtil() {
    }

    /**
     * Hides view without keeping its space (GONE).
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
