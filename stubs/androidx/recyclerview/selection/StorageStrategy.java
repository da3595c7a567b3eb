// Stand-in for androidx.recyclerview.selection.StorageStrategy (recyclerview-selection, which no
// registry serves here): saves a selection of keys in a Bundle and reads it back.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public abstract class StorageStrategy<K> {
    static final String SELECTION_ENTRIES = "androidx.recyclerview.selection.entries";
    static final String SELECTION_KEY_TYPE = "androidx.recyclerview.selection.type";

    private final Class<K> mType;

    public StorageStrategy(Class<K> type) {
        mType = type;
    }

    public abstract Selection<K> asSelection(Bundle state);

    public abstract Bundle asBundle(Selection<K> selection);

    String getKeyTypeName() {
        return mType.getCanonicalName();
    }

    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<K>(type) {
            @Override
            public Selection<K> asSelection(Bundle state) {
                MutableSelection<K> selection = new MutableSelection<>();
                String keyType = state.getString(SELECTION_KEY_TYPE, null);
                // A missing or different key type gives an empty selection here; the library's
                // strategy gives null.
                if (keyType == null || !keyType.equals(getKeyTypeName())) {
                    return selection;
                }
                ArrayList<K> stored = state.getParcelableArrayList(SELECTION_ENTRIES);
                if (stored != null) {
                    for (K key : stored) {
                        selection.add(key);
                    }
                }
                return selection;
            }

            @Override
            public Bundle asBundle(Selection<K> selection) {
                Bundle bundle = new Bundle();
                bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
                ArrayList<K> value = new ArrayList<>(selection.size());
                for (K key : selection) {
                    value.add(key);
                }
                bundle.putParcelableArrayList(SELECTION_ENTRIES, value);
                return bundle;
            }
        };
    }

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<String>(String.class) {
            @Override
            public Selection<String> asSelection(Bundle state) {
                MutableSelection<String> selection = new MutableSelection<>();
                // Unlike the library's string strategy, this reads the entries without checking
                // the stored key type, and a missing list gives an empty selection rather than
                // null.
                ArrayList<String> stored = state.getStringArrayList(SELECTION_ENTRIES);
                if (stored != null) {
                    for (String key : stored) {
                        selection.add(key);
                    }
                }
                return selection;
            }

            @Override
            public Bundle asBundle(Selection<String> selection) {
                Bundle bundle = new Bundle();
                bundle.putString(SELECTION_KEY_TYPE, getKeyTypeName());
                ArrayList<String> value = new ArrayList<>(selection.size());
                for (String key : selection) {
                    value.add(key);
                }
                bundle.putStringArrayList(SELECTION_ENTRIES, value);
                return bundle;
            }
        };
    }
}
