/*
 * Presents an array of enum constants as a list whose lookups go by ordinal instead of scanning
 * the array. This works only if the array holds each constant at its own ordinal, which is the
 * order Enum.values() returns. contains and indexOf check identity at that ordinal, lastIndexOf
 * delegates to indexOf, and get and getSize read the array directly.
 */
package enumeration;

import a9.b_2;
import a9.f_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends f_2 implements g9.a_2, Serializable {
    /**
     * Read by ordinal in contains and indexOf, so position i must hold the constant whose ordinal
     * is i.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and non-enum objects are never members; because of this instanceof test, the later
        // not-null check cannot fail.
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // The entry stored at the element's ordinal must be the element itself
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element;
    }

    @Override
    public final Object get(int index) {
        b_2 companion = f_2.Companion;
        Enum[] values = this.entries;
        int length = values.length;
        companion.getClass();
        b_2.a(index, length);
        return values[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Runs in constant time: a constant stored at its own ordinal reports that ordinal, so the
        // third constant of the type gives 2. A constant of another enum type whose ordinal
        // happens to fit reads a different element, fails the identity test and gives -1.
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        return (ordinal >= 0 && ordinal < this.entries.length ? this.entries[ordinal] : null) == element ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        // Delegates to indexOf because the identity check can succeed only at the element's
        // ordinal, so the first and last positions are the same.
        return indexOf(element);
    }
}
