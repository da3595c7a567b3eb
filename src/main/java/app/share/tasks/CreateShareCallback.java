/*
 * Marker type with no members of its own; CreateShareTask's constructor accepts only
 * implementations of it.
 */
package app.share.tasks;

public interface CreateShareCallback extends TaskCallback {
}
