package app.playlist.action;

/**
 * Dismisses the UI.
 */
//超类 ListActionBase
public final class DismissAction extends ListActionBase {
    /**
     * equals is not overridden, so compare against this shared instance, not new ones.
     */
    public static final DismissAction INSTANCE = new DismissAction();

    public DismissAction() {
    }
}
