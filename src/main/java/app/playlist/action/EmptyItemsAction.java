package app.playlist.action;

/**
 * Signals that there are no items.
 */
//超类 AddItemsBase
public final class EmptyItemsAction extends AddItemsBase {
    /**
     * equals is not overridden, so compare against this shared instance, not new ones.
     */
    public static final EmptyItemsAction INSTANCE = new EmptyItemsAction();

    public EmptyItemsAction() {
    }
}
