/*
 * Adapts an EditorActionCallback to TextView.OnEditorActionListener by fixing the list position
 * when the listener is built.
 */
package listeners;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PositionEditorActionListener implements TextView.OnEditorActionListener {
    public final int position;
    public final EditorActionCallback callback;

    public PositionEditorActionListener(EditorActionCallback callback,
                                        int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onEditorAction(TextView nameView, int actionId, KeyEvent event) {
        // The KeyEvent is dropped. The callback's boolean goes straight back to the TextView,
        // where true marks the action as handled.
        return callback.onAction(position, nameView, actionId);
    }
}
