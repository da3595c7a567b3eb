/*
 * Handles keys on the dialog of a CancellableLoadingScreen: releasing back flags the cancellation
 * for the screen below it in the navigation back stack, then pops the loading screen off that
 * stack.
 */
package app.ui.support;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.lifecycle.SavedStateHandle;

import com.calrizo.core.ui.custom.CancellableLoadingScreen;

/**
 * Listens for key events on dialog showing loading screen, part of {@link com.calrizo.core.ui.custom.CancellableLoadingScreen}
 */
public final class CancellableLoadingScreenKeyListener implements DialogInterface.OnKeyListener {

    public final CancellableLoadingScreen loadingScreen;

    public CancellableLoadingScreenKeyListener(CancellableLoadingScreen loadingScreen) {
        this.loadingScreen = loadingScreen;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // Only the key-up of back acts, so the key-down of the same press does nothing and the
        // screen is popped once.
        if(KeyEvent.KEYCODE_BACK == keyCode && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // tell the previous screen that the user cancelled loading
            androidx.navigation.NavBackStackEntry previousEntry = androidx.navigation.fragment.NavHostFragment.findNavController(loadingScreen).getPreviousBackStackEntry();
            // With no previous entry, or no saved state handle, the flag is skipped but the screen
            // is still popped.
            if(previousEntry != null) {
                SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                if(savedState != null) {
                    savedState.set("hasUserCancelledLoading", Boolean.TRUE);
                }
            }
            // close the loading screen
            androidx.navigation.fragment.NavHostFragment.findNavController(loadingScreen).popBackStack();
        }
        // The event is never reported as consumed, so the dialog's own key handling still runs.
        return false;
    }

}
