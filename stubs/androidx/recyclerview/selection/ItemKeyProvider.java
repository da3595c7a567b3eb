// Stand-in for androidx.recyclerview.selection.ItemKeyProvider (recyclerview-selection, which no
// registry serves here): maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    protected ItemKeyProvider() {
        this(SCOPE_MAPPED);
    }

    public final boolean hasAccess(int scope) {
        return scope == mScope;
    }

    /** The key of the item at the position, or null when it has none. */
    public abstract K getKey(int position);

    /** The position of the item with the key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
