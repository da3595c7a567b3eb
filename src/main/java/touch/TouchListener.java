package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 1 (the video player's root view): a touch that ends is passed on as the view's click, and
 * every touch is taken.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }
}
