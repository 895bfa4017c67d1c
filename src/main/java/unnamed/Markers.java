/*
 * Three distinct Symbol sentinels, each created once and shared by every use of these constants.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class Markers {

    public static final Symbol NULL_MARKER = new Symbol("NULL");

    public static final Symbol UNINITIALIZED_MARKER = new Symbol("UNINITIALIZED");

    public static final Symbol DONE_MARKER = new Symbol("DONE");

}
