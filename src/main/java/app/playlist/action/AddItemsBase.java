package app.playlist.action;

/**
 * Base marker of actions related to data actions.
 */
public abstract class AddItemsBase {
}
