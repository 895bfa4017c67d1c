package unnamed;

public abstract class Markers {

    /**
     * Shared instances created once when the class loads.
     */
    public static final JU NULL_MARKER = new JU("NULL");

    public static final JU UNINITIALIZED_MARKER = new JU("UNINITIALIZED");

    public static final JU DONE_MARKER = new JU("DONE");

}
