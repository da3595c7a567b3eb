/*
 * Wraps one subtitle string as a DashboardAction value; equality, hashing and text form depend
 * only on that string.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class AddScreenSubtitle extends app.explorer.event.DashboardAction {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String subtitle;
    
    public AddScreenSubtitle(@org.jetbrains.annotations.NotNull
    java.lang.String subtitle) {
        super(null);
        // Stored without a null check; hashCode dereferences it, so subtitle must be non-null.
        this.subtitle = subtitle;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddScreenSubtitle)) {
            return false;
        }
        AddScreenSubtitle that = (AddScreenSubtitle) other;
        // Compares content, not reference.
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Equal subtitles give equal hashes, matching equals; for example an empty subtitle hashes
        // to 0.
        return subtitle.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "AddScreenSubtitle(subtitle=" + subtitle + ")";
    }
}
