package click;

import android.view.View;

import com.calrizo.media.FullPlayerActivity;

/**
 * Kind 3 (a click on the video player's root view): hides the player's controls and action bar if
 * they show, else shows them until the player's hide task runs 5 s later.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        FullPlayerActivity activity = (FullPlayerActivity) target;
        activity.handler.removeCallbacks(activity.hideControlsTask);
        if (activity.mediaController.isShowing()) {
            activity.hideControlsTask.run();
        } else {
            activity.getSupportActionBar().show();
            activity.mediaController.show(0);
            activity.handler.postDelayed(activity.hideControlsTask, 5000L);
        }
    }
}
