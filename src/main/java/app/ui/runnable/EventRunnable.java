package app.ui.runnable;

import app.share.BaseDialogFragment;
import app.ui.events.ShowDialog;

/**
 * A screen event a dialog fragment applies once it is resumed. Kind 15 (CreateBackupFolderAction's
 * ShowDialog): the fragment shows the dialog of that id.
 */
public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object event;

    public EventRunnable(int kind, Object target, Object event) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        ((BaseDialogFragment) target).showDialog(((ShowDialog) event).dialogId);
    }
}
