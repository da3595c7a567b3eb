/*
 * Wraps one title string as a DashboardAction value; equality, hashing and text form depend only
 * on that string.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class AddScreenTitle extends app.explorer.event.DashboardAction {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String title;
    
    public AddScreenTitle(@org.jetbrains.annotations.NotNull
    java.lang.String title) {
        super(null);
        // No null check here; hashCode calls title.hashCode(), so title must be non-null.
        this.title = title;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddScreenTitle)) {
            return false;
        }
        AddScreenTitle that = (AddScreenTitle) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Uses String.hashCode, so equal titles always hash alike; a title of "a" hashes to 97.
        return title.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "AddScreenTitle(title=" + title + ")";
    }
}
