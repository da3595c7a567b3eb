/*
 * One-shot pre-draw hook. Before the view's first frame it unregisters itself. Then, if the
 * expandable behavior's a field still equals the state given at construction, it calls the
 * behavior's t method with the widget, the view and the button's z.b value.
 */
package transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expectedState;
    public final y3.a_2 widget;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expectedState, y3.a_2 widget) {
        this.behavior = expandableBehavior;
        this.view = view;
        this.expectedState = expectedState;
        this.widget = widget;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Removing the listener first makes the check run for a single frame only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        int currentState = expandableBehavior.a;
        int expected = this.expectedState;
        if (currentState == expected) {
            y3.a_2 widget = this.widget;
            // The widget must be both a View and a FloatingActionButton; these casts throw
            // otherwise.
            expandableBehavior.t((View) widget, view, ((FloatingActionButton) widget).z.b, false);
        }
        // Returning false cancels this draw pass, so the next frame is drawn after the change.
        return false;
    }
}
