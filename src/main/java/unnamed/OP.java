package unnamed;

import java.util.Set;

abstract class OP extends NP {
    public static Set d() {
        return Qi.a;
    }

    /**
     * An empty set maps to MP.d() and a single element goes through NP.c. Larger sets are returned
     * as the same object, not copied.
     */
    public static final Set e(Set set) {
        mr.f(set, "<this>");
        int size = set.size();
        if (size != 0) {
            if (size == 1) {
                return NP.c(set.iterator().next());
            }
            return set;
        }
        return MP.d();
    }

    /**
     * With no elements this returns MP.d() instead of building a new set.
     */
    public static Set f(Object... elements) {
        mr.f(elements, "elements");
        return elements.length > 0 ? v4.E(elements) : MP.d();
    }
}
