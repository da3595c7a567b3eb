package app.ui.runnable;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A follow-up a dialog fragment runs once it is resumed. Kind 28 closes a navigation dialog whose
 * task was cancelled (ViewBackupFolderAction): its destination is popped off the back stack.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResultRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NavHostFragment.findNavController((Fragment) target).popBackStack();
    }
}
