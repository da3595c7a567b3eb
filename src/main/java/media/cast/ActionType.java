/*
 * Kind tag passed to PendingAction; STOP is its only value.
 */
package media.cast;

public enum ActionType {
    STOP;

    ActionType() { }
}
