/*
 * Base for deferred player commands; the constructor keeps neither argument.
 */
package media.cast;

public abstract class PendingAction implements Runnable {

    public PendingAction(CastPlayer castPlayer, ActionType aType) {
    }
}
