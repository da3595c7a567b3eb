/*
 * Wraps the FileEntity to rename as a FileEvent value; equals, hashCode and toString depend on
 * that file only.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class Rename extends app.explorer.event.FileEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity file;
    
    public Rename(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity file) {
        super(null);
        // Not null-checked; hashCode calls file.hashCode(), so file must be non-null.
        this.file = file;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rename)) {
            return false;
        }
        Rename that = (Rename) other;
        // Null-safe equals delegating to FileEntity.equals, so two events for equal files compare
        // equal.
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // The hash is the file's own hash.
        return file.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Rename(file=" + file + ")";
    }
}
