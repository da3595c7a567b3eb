/*
 * View event that names the folder to target. Two events are equal exactly when their folder id
 * strings are equal, and the hash is that id's String hash.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodeHelper;

public final class UpdateTargetFolder extends ViewEvent {
    public final String targetFolderId;

    public UpdateTargetFolder(String targetFolderId) {
        super(null);
        // A null id is rejected here, so equals, hashCode and toString can use the id without null
        // checks.
        Intrinsics.checkNotNullParameter(targetFolderId, "targetFolderId");
        this.targetFolderId = targetFolderId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateTargetFolder)) return false;
        UpdateTargetFolder updateTargetFolder = (UpdateTargetFolder) o;
        String str = updateTargetFolder.targetFolderId;

        return Intrinsics.areEqual(this.targetFolderId, str);
    }

    @Override
    public final int hashCode() {
        return this.targetFolderId.hashCode();
    }

    @Override
    public final String toString() {

        String str = this.targetFolderId;

        return HashCodeHelper.concat(new StringBuilder("UpdateTargetFolder(targetFolderId="), str, ")");

    }
}
