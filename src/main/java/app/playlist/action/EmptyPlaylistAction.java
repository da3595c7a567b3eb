/*
 * Action naming the folder whose playlist has no files, with value equality, hashing and text all
 * based on that folder name.
 */
package app.playlist.action;

import java.util.Objects;

/**
 * This will inform the client that there are no files available in the playlist.
 */
//超类 ListActionBase
public final class EmptyPlaylistAction extends ListActionBase {
    public final String folderName;

    /**
     * Delegates to the one-argument constructor so folderName is assigned in a single place.
     */
    public EmptyPlaylistAction() {
        this("");
    }

    public EmptyPlaylistAction(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyPlaylistAction)) {
            return false;
        }
        return Objects.equals(folderName, ((EmptyPlaylistAction) other).folderName);
    }

    @Override
    public int hashCode() {
        // The String hash agrees with the String equality used in equals, so equal actions share a
        // hash.
        return folderName.hashCode();
    }

    @Override
    public String toString() {
        return "EmptyPlaylist(folderName=" + folderName + ")";
    }
}
