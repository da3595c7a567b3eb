/*
 * Pairs a deleted FileEntity with a FileOperation tag as an ExplorerAction value; both fields
 * decide equals, hashCode and toString, so the same deleted file under two tags yields unequal
 * values.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyOnCompletion extends app.explorer.event.ExplorerAction {
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.domain.entity.FileEntity deletedFile;
    @org.jetbrains.annotations.NotNull
    public final app.briefcase.FileOperation listChangeNotifyTag;
    
    public NotifyOnCompletion(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.domain.entity.FileEntity deletedFile, @org.jetbrains.annotations.NotNull
    app.briefcase.FileOperation listChangeNotifyTag) {
        super(null);
        this.deletedFile = deletedFile;
        // No null checks; hashCode dereferences both fields, so both must be non-null.
        this.listChangeNotifyTag = listChangeNotifyTag;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyOnCompletion)) {
            return false;
        }
        NotifyOnCompletion that = (NotifyOnCompletion) other;
        // File compared with null-safe equals first; the tag is then compared by reference with
        // ==.
        if (!Intrinsics.areEqual(deletedFile, that.deletedFile)) {
            return false;
        }
        return listChangeNotifyTag == that.listChangeNotifyTag;
    }
    
    @java.lang.Override
    public final int hashCode() {
        int result = deletedFile.hashCode() * 31;
        // deletedFile hash times 31 plus tag hash, with wrapping int overflow; hashes 4 and 7 give
        // 4*31+7 = 131.
        return listChangeNotifyTag.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "NotifyOnCompletion(deletedFile=" + deletedFile + ", listChangeNotifyTag=" + listChangeNotifyTag + ")";
    }
}
