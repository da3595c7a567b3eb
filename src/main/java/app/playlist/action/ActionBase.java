package app.playlist.action;

/**
 * Base marker of action types.
 */
public abstract class ActionBase {
}
