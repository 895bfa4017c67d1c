package unnamed;

import android.graphics.Color;

/**
 * Colour strings to colour ints.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    /**
     * Parses "#RRGGBB" or "#AARRGGBB" (and the colour names Color.parseColor knows). A malformed
     * string throws IllegalArgumentException.
     */
    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
