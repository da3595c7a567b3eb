/*
 * Marker type with no members of its own; GetShareTask takes it and casts it to ShareCallback to
 * reach the host fragment.
 */
package app.share.tasks;

public interface GetShareCallback extends TaskCallback {
}
