/*
 * Koin qualifier built from a class: its value is the class's full name, and equality, hashing and
 * toString all use only that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class TypedKey implements Qualifier {
    private final KClass type;
    private final String value;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (TypedKey.class == cls) {
                    TypedKey other = (TypedKey) obj;
                    // type is not compared, so two keys are equal whenever their names match.
                    if (!Intrinsics.areEqual(getValue(), other.getValue())) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final KClass getType() {
        return this.type;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        // Example: a class named a.b.Foo prints as q:'a.b.Foo'.
        return "q:'" + getValue() + "'";
    }

    public TypedKey(KClass type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        // The name is computed once here and kept in a final field.
        this.value = KClassExtKt.getFullName(type);
    }

}
