/*
 * Runnable that hides the activity's action bar and media controller for index 0, and starts the
 * player for any other index.
 */
package media;

import com.calrizo.media.FullPlayerActivity;

public final class PlayerActions implements Runnable {
    public final FullPlayerActivity activity;

    public final int index;

    public PlayerActions(FullPlayerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The index, fixed at construction, selects the action.
        switch(this.index) {
            case 0:
                this.activity.getSupportActionBar().hide();

                FullPlayerActivity activity = this.activity;
                activity.mediaController.hide();
                break;

            default:
                this.activity.player.playerControl.start();
        }

    }
}
