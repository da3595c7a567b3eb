/*
 * Carries a list of FileEntity files, the current position in it and an optional root FileEntity
 * as a PagerEvent value; all three fields decide equals, hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartViewPager extends app.explorer.event.PagerEvent {
    @org.jetbrains.annotations.NotNull
    public final java.util.List<? extends com.calrizo.briefcase.domain.entity.FileEntity> files;
    public final int currentPosition;
    /**
     * The only nullable field; hashCode and equals both handle null here.
     */
    @org.jetbrains.annotations.Nullable
    public final com.calrizo.briefcase.domain.entity.FileEntity rootFile;
    
    public StartViewPager(@org.jetbrains.annotations.NotNull
    java.util.List<? extends com.calrizo.briefcase.domain.entity.FileEntity> files, int currentPosition, @org.jetbrains.annotations.Nullable
    com.calrizo.briefcase.domain.entity.FileEntity rootFile) {
        super(null);
        this.files = files;
        this.currentPosition = currentPosition;
        // Position is not range-checked against the list, and files is not null-checked though
        // hashCode dereferences it.
        this.rootFile = rootFile;
    }
    
    // Default-argument constructor: bit 3 of the mask makes rootFile default to null.
    public StartViewPager(java.util.List<? extends com.calrizo.briefcase.domain.entity.FileEntity> files, int currentPosition, com.calrizo.briefcase.domain.entity.FileEntity rootFile, int mask, DefaultConstructorMarker marker) {
        // The marker is ignored; with mask 4 any rootFile passed in is replaced by null, while
        // files and position pass through unchanged.
        this(files, currentPosition, (mask & 4) != 0 ? null : rootFile);
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartViewPager)) {
            return false;
        }
        StartViewPager that = (StartViewPager) other;
        // Fields are checked in declaration order, returning false at the first mismatch; two null
        // rootFile values compare equal through areEqual.
        if (!Intrinsics.areEqual(files, that.files)) {
            return false;
        }
        if (currentPosition != that.currentPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(rootFile, that.rootFile)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        int result = files.hashCode() * 31;
        int result1 = (Integer.hashCode(currentPosition) + result) * 31;
        com.calrizo.briefcase.domain.entity.FileEntity rootFile = this.rootFile;
        // A null rootFile adds 0; an empty list (hash 1), position 0 and a null root give
        // (1*31+0)*31+0 = 961.
        return result1 + (rootFile == null ? 0 : rootFile.hashCode());
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "StartViewPager(files=" + files + ", currentPosition=" + currentPosition + ", rootFile=" + rootFile + ")";
    }
}
