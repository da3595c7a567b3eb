/*
 * Upload command that carries the list of sync items for a notification and compares commands by
 * value.
 */
package app.upload.state;

import java.util.List;

import util.HashCodeHelper;

import app.transfer.SyncItem;

public final class BuildUploadListForNotification extends UploadCommand {
    public final List uploadContent;

    public BuildUploadListForNotification(List<? extends SyncItem> uploadContent) {
        super(null);
        // The list must be non-null; a null argument fails at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploadContent, "uploadContent");
        this.uploadContent = uploadContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildUploadListForNotification)) {
            return false;
        }
        // Two commands are equal when their lists are equal element by element, following
        // List.equals. hashCode uses the list's hash so that it agrees with equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.uploadContent, ((BuildUploadListForNotification) obj).uploadContent);
    }

    public final int hashCode() {
        return this.uploadContent.hashCode();
    }

    public final String toString() {
        return HashCodeHelper.appendList(new StringBuilder("BuildUploadListForNotification(uploadContent="), this.uploadContent, ")");
    }
}
