/*
 * Callback that receives an editor action along with the list position it came from.
 */
package listeners;

import android.widget.TextView;

public interface EditorActionCallback {
    boolean onAction(int position, TextView view, int actionId);
}
