/*
 * Orders two booleans with false before true, returning -1, 0 or 1.
 */
package unnamed;

public abstract class BooleanCompare {
    public static int compare(boolean a, boolean b) {
        if (a == b) {
            return 0;
        } else {
            return a ? 1 : -1;
        }
    }
}
