package app.actions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.share.BaseDialogFragment;

/**
 * A follow-up a dialog fragment runs once it is resumed. Kind 5 ends the fragment after it has
 * sent its result: its dialog is dismissed and the fragment removed from its manager.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        BaseDialogFragment fragment = (BaseDialogFragment) target;
        fragment.resetDialog();
        FragmentManager manager = ((Fragment) fragment).isAdded() ? fragment.getParentFragmentManager() : null;
        if (manager != null) {
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }
}
