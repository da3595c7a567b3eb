/*
 * Pairs a changed FileEntity with a FileOperation tag as a FileEvent value; both fields decide
 * equals, hashCode and toString, so the same file under two tags gives two unequal events.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyFileChanged extends app.explorer.event.FileEvent {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity changedFile;
    @org.jetbrains.annotations.NotNull
    public final app.briefcase.FileOperation listChangeNotifyTag;
    
    public NotifyFileChanged(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity changedFile, @org.jetbrains.annotations.NotNull
    app.briefcase.FileOperation listChangeNotifyTag) {
        super(null);
        this.changedFile = changedFile;
        // Neither argument is null-checked; hashCode dereferences both, so both must be non-null.
        this.listChangeNotifyTag = listChangeNotifyTag;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyFileChanged)) {
            return false;
        }
        NotifyFileChanged that = (NotifyFileChanged) other;
        if (!Intrinsics.areEqual(changedFile, that.changedFile)) {
            return false;
        }
        // The tag is compared by reference with ==, after the file passed its null-safe equals.
        return listChangeNotifyTag == that.listChangeNotifyTag;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // File hash times 31 plus tag hash, with int overflow wrapping silently; for example file
        // hash 1 and tag hash 3 give 1*31+3 = 34.
        int result = changedFile.hashCode() * 31;
        return listChangeNotifyTag.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "NotifyFileChanged(changedFile=" + changedFile + ", listChangeNotifyTag=" + listChangeNotifyTag + ")";
    }
}
