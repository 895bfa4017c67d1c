package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

abstract class ReadOnlySets {
    public static Set emptyReadOnlySet() {
        return EmptySet.INSTANCE;
    }

    /**
     * An empty set maps to emptySet() and a single element goes through setOf. Larger sets are returned
     * as the same object, not copied.
     */
    public static final Set optimizeReadOnlySet(Set set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int size = set.size();
        if (size != 0) {
            if (size == 1) {
                return SetsKt.setOf(set.iterator().next());
            }
            return set;
        }
        return SetsKt.emptySet();
    }

    /**
     * With no elements this returns emptySet() instead of building a new set.
     */
    public static Set readOnlySetOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length > 0 ? ArraysKt.toSet(elements) : SetsKt.emptySet();
    }
}
