/*
 * Holds one shared EmptyAction instance, created once when the class loads.
 */
package app.auth.flow;

public abstract class ActionHolder {
    public static final EmptyAction EMPTY = new EmptyAction(null);
}
