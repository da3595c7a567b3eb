package app.backup.ui;

import androidx.fragment.app.FragmentActivity;

import com.calrizo.backup.ui.screens.MobileBackupScreen;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Follows the backup screen's in-app review request (kind 0, the only kind): once the request has
 * succeeded, the review flow is launched over the screen's activity. A failed request, or a
 * screen no longer attached to its activity, shows nothing.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    public final int kind;
    public final MobileBackupScreen screen;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(int kind, MobileBackupScreen screen, ReviewManager reviewManager) {
        this.kind = kind;
        this.screen = screen;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        FragmentActivity activity = this.screen.getActivity();
        if (activity != null) {
            this.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
        }
    }
}
