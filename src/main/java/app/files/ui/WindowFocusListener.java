/*
 * Window-focus listener that, the first time the window gains focus, posts a ShowKeyboardRunnable
 * for the view if that view holds focus.
 */
package app.files.ui;

import android.view.View;
import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final View view;

    public WindowFocusListener(View view) {
        this.view = view;
    }

    // Acts once, on the first time the window gains focus.
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = this.view;
            if (view.isFocused()) {
                view.post(new keyboard.ShowKeyboardRunnable(view, 1));
            }
            // Removal happens whether or not the view was focused, so a view without focus at that
            // moment never gets the runnable posted.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
