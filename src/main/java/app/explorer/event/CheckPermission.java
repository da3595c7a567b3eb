/*
 * Event pairing a file with the FileAction whose permission is to be checked; two events are equal
 * only when both fields match.
 */
package app.explorer.event;

import app.permission.FileAction;

import com.calrizo.briefcase.domain.entity.FileEntity;

public final class CheckPermission extends PermissionAction {
    public final FileEntity file;
    public final FileAction requestCode;

    public CheckPermission(FileEntity file, FileAction requestCode) {
        super(null);
        this.file = file;
        this.requestCode = requestCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckPermission)) {
            return false;
        }
        CheckPermission other = (CheckPermission) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(file, other.file)) {
            return false;
        }
        // requestCode is compared by reference, not with equals.
        return requestCode == other.requestCode;
    }

    @Override
    public final int hashCode() {
        // The hash is the file hash times 31 plus the requestCode hash, so hashes 2 and 5 give
        // 2*31+5 = 67. Both fields must be non-null here.
        int result = file.hashCode() * 31;
        return requestCode.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CheckPermission(file=" + file + ", requestCode=" + requestCode + ")";
    }
}
