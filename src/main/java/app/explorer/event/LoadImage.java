/*
 * Wraps one FileEntity as an ImageEvent value whose equals, hashCode and toString depend only on
 * that file.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class LoadImage extends app.explorer.event.ImageEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity file;
    
    public LoadImage(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity file) {
        super(null);
        // No null check; hashCode calls file.hashCode(), so file must be non-null.
        this.file = file;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadImage)) {
            return false;
        }
        LoadImage that = (LoadImage) other;
        // Delegates to FileEntity.equals through a null-safe check, so two events for equal files
        // are equal.
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Same hash as the file itself.
        return file.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "LoadImage(file=" + file + ")";
    }
}
