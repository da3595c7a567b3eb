// Stand-in for androidx.recyclerview.selection.MutableSelection (recyclerview-selection, which no
// registry serves here): a selection that callers fill and hand to a tracker.
package androidx.recyclerview.selection;

public final class MutableSelection<K> extends Selection<K> {
    public MutableSelection() {
        super();
    }

    public boolean add(K key) {
        return mSelection.add(key);
    }

    public boolean remove(K key) {
        return mSelection.remove(key);
    }

    public void clear() {
        mSelection.clear();
    }

    public void copyFrom(Selection<K> source) {
        super.copyFrom(source);
    }
}
