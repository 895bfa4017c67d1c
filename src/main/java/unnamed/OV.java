package unnamed;

public abstract class OV {
    /**
     * Each call returns a new, empty ThreadLocal; get() yields null on every thread until set.
     */
    public static final <T> ThreadLocal<T> a(JU state) {
        return new ThreadLocal<>();
    }
}
