package app.playlist.action;

/**
 * Base marker of music file actions.
 */
public abstract class MusicFileActionBase {
}
