package app.ui.support;

/**
 * Callback for message box.
 */
public interface MessageBoxCallback {

    /**
     * Called when the message box's first button is clicked, before it is dismissed
     */
    void onDismissed();

}
