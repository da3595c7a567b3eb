// Stand-in for androidx.recyclerview.selection.Selection (recyclerview-selection, which no registry
// serves here): the set of selected keys, in the order they were selected.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    /**
     * Holds one key set only; the library's Selection also keeps provisional keys, which its
     * contains, size and isEmpty count too.
     */
    final Set<K> mSelection;

    Selection() {
        mSelection = new LinkedHashSet<>();
    }

    public boolean contains(K key) {
        return mSelection.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return mSelection.iterator();
    }

    public int size() {
        return mSelection.size();
    }

    public boolean isEmpty() {
        return mSelection.isEmpty();
    }

    void copyFrom(Selection<K> source) {
        mSelection.clear();
        mSelection.addAll(source.mSelection);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Selection && mSelection.equals(((Selection<?>) other).mSelection));
    }

    @Override
    public int hashCode() {
        return mSelection.hashCode();
    }

    @Override
    public String toString() {
        return "Selection{" + mSelection + "}";
    }
}
