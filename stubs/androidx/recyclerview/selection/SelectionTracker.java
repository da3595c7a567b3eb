// Stand-in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, which no
// registry serves here): keeps the selected keys of a RecyclerView, tells observers and the adapter
// of each change, and lets a long press start a selection and taps then toggle items.
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionTracker<K> {
    /** Payload of the adapter change notices that a selection change sends. */
    public static final String SELECTION_CHANGED_MARKER = "Selection-Changed";

    public abstract void addObserver(SelectionObserver<K> observer);

    public abstract boolean hasSelection();

    public abstract Selection<K> getSelection();

    public abstract void copySelection(MutableSelection<K> dest);

    public abstract boolean isSelected(K key);

    public abstract void restoreSelection(Selection<K> selection);

    public abstract boolean clearSelection();

    public abstract boolean setItemsSelected(Iterable<K> keys, boolean selected);

    public abstract boolean select(K key);

    public abstract boolean deselect(K key);

    public abstract void onSaveInstanceState(Bundle state);

    public abstract void onRestoreInstanceState(Bundle state);

    /** Receives the tracker's changes. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionRefresh() {
        }

        public void onSelectionChanged() {
        }

        public void onSelectionRestored() {
        }
    }

    /** Decides which items may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(K key, boolean nextState);

        public abstract boolean canSetStateAtPosition(int position, boolean nextState);

        public abstract boolean canSelectMultiple();
    }

    public static final class Builder<K> {
        private final String mSelectionId;
        private final RecyclerView mRecyclerView;
        private final ItemKeyProvider<K> mKeyProvider;
        private final ItemDetailsLookup<K> mDetailsLookup;
        private final StorageStrategy<K> mStorage;
        private SelectionPredicate<K> mSelectionPredicate = SelectionPredicates.createSelectAnything();

        /**
         * The library's Builder refuses a null or blank selection id and null arguments; this one
         * stores whatever it gets.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            mSelectionId = selectionId;
            mRecyclerView = recyclerView;
            mKeyProvider = keyProvider;
            mDetailsLookup = detailsLookup;
            mStorage = storage;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            mSelectionPredicate = predicate;
            return this;
        }

        /**
         * No adapter data observer is registered here. When the library's tracker is told that the
         * adapter's data changed, it drops keys that no longer map to a position and calls each
         * observer's onSelectionRefresh; neither happens here.
         */
        public SelectionTracker<K> build() {
            DefaultSelectionTracker<K> tracker = new DefaultSelectionTracker<>(mSelectionId, mKeyProvider,
                    mSelectionPredicate, mStorage, mRecyclerView);
            tracker.attach(mRecyclerView, mDetailsLookup);
            return tracker;
        }
    }

    static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
        private final MutableSelection<K> mSelection = new MutableSelection<>();
        private final List<SelectionObserver<K>> mObservers = new ArrayList<>();
        private final String mSelectionId;
        private final ItemKeyProvider<K> mKeyProvider;
        private final SelectionPredicate<K> mPredicate;
        private final StorageStrategy<K> mStorage;
        private final RecyclerView mRecyclerView;
        /** A long press selected: the rest of that touch (up to the lift) is the tracker's, as the library's gesture selection takes it. */
        private boolean mLongPressGesture;

        DefaultSelectionTracker(String selectionId, ItemKeyProvider<K> keyProvider, SelectionPredicate<K> predicate,
                StorageStrategy<K> storage, RecyclerView recyclerView) {
            mSelectionId = selectionId;
            mKeyProvider = keyProvider;
            mPredicate = predicate;
            mStorage = storage;
            mRecyclerView = recyclerView;
        }

        /**
         * Only a long press and taps are handled. Unlike the library, moving after a long press
         * selects no more items, and band selection, the hotspot and drag regions of ItemDetails,
         * and item activation are not used.
         */
        void attach(RecyclerView recyclerView, ItemDetailsLookup<K> detailsLookup) {
            GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public void onLongPress(MotionEvent e) {
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details != null && details.getSelectionKey() != null) {
                                if (!mPredicate.canSelectMultiple()) {
                                    clearSelection();
                                }
                                select(details.getSelectionKey());
                                mLongPressGesture = true;
                            }
                        }

                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            if (!hasSelection()) {
                                return false;
                            }
                            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                            if (details == null || details.getSelectionKey() == null) {
                                return false;
                            }
                            K key = details.getSelectionKey();
                            if (isSelected(key)) {
                                deselect(key);
                            } else {
                                if (!mPredicate.canSelectMultiple()) {
                                    clearSelection();
                                }
                                select(key);
                            }
                            return true;
                        }
                    });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    // A tap that changed the selection is consumed, so the item's own click does
                    // not run as well.
                    boolean handled = detector.onTouchEvent(e);
                    // After a long press the lift goes to the tracker, not to the row's own click.
                    if (mLongPressGesture) {
                        int action = e.getActionMasked();
                        mLongPressGesture = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                        return true;
                    }
                    return handled;
                }
            });
        }

        @Override
        public void addObserver(SelectionObserver<K> observer) {
            mObservers.add(observer);
        }

        @Override
        public boolean hasSelection() {
            return !mSelection.isEmpty();
        }

        @Override
        public Selection<K> getSelection() {
            return mSelection;
        }

        @Override
        public void copySelection(MutableSelection<K> dest) {
            dest.copyFrom(mSelection);
        }

        @Override
        public boolean isSelected(K key) {
            return mSelection.contains(key);
        }

        @Override
        public void restoreSelection(Selection<K> selection) {
            for (K key : selection) {
                if (!mSelection.contains(key) && mPredicate.canSetStateForKey(key, true)) {
                    mSelection.add(key);
                    onItemStateChanged(key, true);
                }
            }
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onSelectionRestored();
            }
        }

        @Override
        public boolean clearSelection() {
            if (!hasSelection()) {
                return false;
            }
            List<K> previous = new ArrayList<>();
            for (K key : mSelection) {
                previous.add(key);
            }
            mSelection.clear();
            for (K key : previous) {
                onItemStateChanged(key, false);
            }
            notifySelectionChanged();
            return true;
        }

        @Override
        public boolean setItemsSelected(Iterable<K> keys, boolean selected) {
            boolean changed = false;
            for (K key : keys) {
                boolean itemChanged = selected
                        ? mPredicate.canSetStateForKey(key, true) && mSelection.add(key)
                        : mPredicate.canSetStateForKey(key, false) && mSelection.remove(key);
                if (itemChanged) {
                    onItemStateChanged(key, selected);
                }
                changed |= itemChanged;
            }
            if (changed) {
                notifySelectionChanged();
            }
            return changed;
        }

        @Override
        public boolean select(K key) {
            // When the predicate allows one item, the library's select first drops the keys
            // already selected. This one adds the key beside them, so only the gesture handlers
            // above keep the selection to one item.
            if (mSelection.contains(key) || !mPredicate.canSetStateForKey(key, true)) {
                return false;
            }
            mSelection.add(key);
            onItemStateChanged(key, true);
            notifySelectionChanged();
            return true;
        }

        @Override
        public boolean deselect(K key) {
            if (!mSelection.contains(key) || !mPredicate.canSetStateForKey(key, false)) {
                return false;
            }
            mSelection.remove(key);
            onItemStateChanged(key, false);
            notifySelectionChanged();
            return true;
        }

        @Override
        public void onSaveInstanceState(Bundle state) {
            if (!mSelection.isEmpty()) {
                state.putBundle(extraKey(), mStorage.asBundle(mSelection));
            }
        }

        @Override
        public void onRestoreInstanceState(Bundle state) {
            if (state == null) {
                return;
            }
            Bundle stored = state.getBundle(extraKey());
            if (stored != null) {
                restoreSelection(mStorage.asSelection(stored));
            }
        }

        private String extraKey() {
            return "androidx.recyclerview.selection:" + mSelectionId;
        }

        private void onItemStateChanged(K key, boolean selected) {
            int position = mKeyProvider.getPosition(key);
            if (position >= 0 && mRecyclerView.getAdapter() != null) {
                mRecyclerView.getAdapter().notifyItemChanged(position, SELECTION_CHANGED_MARKER);
            }
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onItemStateChanged(key, selected);
            }
        }

        private void notifySelectionChanged() {
            for (SelectionObserver<K> observer : new ArrayList<>(mObservers)) {
                observer.onSelectionChanged();
            }
        }
    }
}
