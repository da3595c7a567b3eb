package app.playlist.action;

/**
 * Base marker of music actions.
 */
public abstract class MusicActionBase {
}
