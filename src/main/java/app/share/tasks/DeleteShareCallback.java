/*
 * Marker type with no members of its own, required by DeleteShareTask's constructor as its
 * callback.
 */
package app.share.tasks;

public interface DeleteShareCallback extends TaskCallback {
}
