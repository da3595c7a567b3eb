/*
 * Carries a root FileEntity, the FileEntity to open and a transition name as a FileEvent value;
 * all three fields decide equals, hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPreviewFullScreen extends app.explorer.event.FileEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity rootFile;
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity fileToOpen;
    @org.jetbrains.annotations.NotNull
    public final java.lang.String transitionName;
    
    public OpenPreviewFullScreen(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity rootFile, @org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity fileToOpen, @org.jetbrains.annotations.NotNull
    java.lang.String transitionName) {
        super(null);
        this.rootFile = rootFile;
        this.fileToOpen = fileToOpen;
        // None of the three is null-checked, but hashCode dereferences each, so all must be
        // non-null.
        this.transitionName = transitionName;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenPreviewFullScreen)) {
            return false;
        }
        OpenPreviewFullScreen that = (OpenPreviewFullScreen) other;
        // Fields are compared in declaration order with null-safe equals, returning false at the
        // first mismatch.
        if (!Intrinsics.areEqual(rootFile, that.rootFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileToOpen, that.fileToOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(transitionName, that.transitionName)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Folds the three hashes as ((root*31)+open)*31+name with wrapping int math; root 1, open
        // 2 and name "a" (97) give 33*31+97 = 1120.
        int result = rootFile.hashCode() * 31;
        int result1 = (fileToOpen.hashCode() + result) * 31;
        return transitionName.hashCode() + result1;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        // Text lists fields in the same order as equals and hashCode.
        return "OpenPreviewFullScreen(rootFile=" + rootFile + ", fileToOpen=" + fileToOpen + ", transitionName=" + transitionName + ")";
    }
}
