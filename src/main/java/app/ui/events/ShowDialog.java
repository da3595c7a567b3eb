/*
 * Action that carries a dialog id; equal ids give equal actions and equal hashes.
 */
package app.ui.events;

import util.HashCodeHelper;

public final class ShowDialog extends UiAction {
    public final int dialogId;

    public ShowDialog(int dialogId) {
        super(null);
        this.dialogId = dialogId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDialog)) {
            return false;
        }
        return this.dialogId == ((ShowDialog) obj).dialogId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id value itself.
        return Integer.hashCode(this.dialogId);
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendIntAndBuild(new StringBuilder("ShowDialog(id="), this.dialogId, ")");
    }
}
