/*
 * Adapts an ItemClickListener to View.OnClickListener by remembering a fixed list position.
 */
package listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    /**
     * Fixed when the listener is built, so it goes stale if the item later moves.
     */
    public final int position;

    public PositionClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClicked(v, position);
    }
}
