package app.playlist.action;

/**
 * Base marker of list actions.
 */
public abstract class ListActionBase {
}
