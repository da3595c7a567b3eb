/*
 * Pairs a FileEntity with an ItemKind source as a FileEvent value; both fields decide equals,
 * hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class Stream extends app.explorer.event.FileEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity file;
    @org.jetbrains.annotations.NotNull
    public final app.devicetypes.ItemKind source;
    
    public Stream(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity file, @org.jetbrains.annotations.NotNull
    app.devicetypes.ItemKind source) {
        super(null);
        this.file = file;
        // Neither argument is null-checked, but hashCode dereferences both, so both must be
        // non-null.
        this.source = source;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Stream)) {
            return false;
        }
        Stream that = (Stream) other;
        if (!Intrinsics.areEqual(file, that.file)) {
            return false;
        }
        // The source is compared by reference with ==, after the file matched by null-safe equals.
        return source == that.source;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // File hash times 31 plus source hash with wrapping int math; hashes 1 and 2 give 33.
        int result = file.hashCode() * 31;
        return source.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "Stream(file=" + file + ", source=" + source + ")";
    }
}
