/*
 * Pairs a FileEntity with a FileAction code as a ShareEvent value; both fields decide equals,
 * hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class FileShare extends app.explorer.event.ShareEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity fileToDownload;
    @org.jetbrains.annotations.NotNull
    public final app.permission.FileAction actionCode;
    
    public FileShare(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity fileToDownload, @org.jetbrains.annotations.NotNull
    app.permission.FileAction actionCode) {
        super(null);
        this.fileToDownload = fileToDownload;
        // Neither argument is null-checked, but hashCode dereferences both, so both must be
        // non-null.
        this.actionCode = actionCode;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileShare)) {
            return false;
        }
        FileShare that = (FileShare) other;
        // The file is compared with null-safe equals, while the action code is compared by
        // reference with == below.
        if (!Intrinsics.areEqual(fileToDownload, that.fileToDownload)) {
            return false;
        }
        return actionCode == that.actionCode;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // File hash times 31 plus action hash, with int overflow wrapping; for example hashes 2
        // and 5 give 2*31+5 = 67.
        int result = fileToDownload.hashCode() * 31;
        return actionCode.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "FileShare(fileToDownload=" + fileToDownload + ", actionCode=" + actionCode + ")";
    }
}
