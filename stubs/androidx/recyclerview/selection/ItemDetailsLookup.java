// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection, which no
// registry serves here): finds the item under a touch event.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<E> {

    /** Details of the item under the event, or null when no item is there. */
    public abstract ItemDetails<E> getItemDetails(MotionEvent e);

    boolean overItem(MotionEvent e) {
        ItemDetails<E> details = getItemDetails(e);
        return details != null && details.getPosition() != -1;
    }

    boolean overItemWithSelectionKey(MotionEvent e) {
        ItemDetails<E> details = getItemDetails(e);
        return details != null && details.getSelectionKey() != null;
    }

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean hasSelectionKey() {
            return getSelectionKey() != null;
        }

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }

        public boolean inDragRegion(MotionEvent e) {
            return false;
        }
    }
}
