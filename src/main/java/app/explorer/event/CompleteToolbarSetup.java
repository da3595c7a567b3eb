/*
 * Carries the toolbar title as a ToolbarEvent value; the title may be omitted and then becomes an
 * empty string, and it alone drives equals, hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteToolbarSetup extends app.explorer.event.ToolbarEvent {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String title;
    
    public CompleteToolbarSetup(@org.jetbrains.annotations.NotNull
    java.lang.String title) {
        super(null);
        // Not null-checked here; hashCode needs a non-null title.
        this.title = title;
    }
    
    /**
     * No-argument form: passes mask 1, so the title becomes "" and a default setup equals new
     * CompleteToolbarSetup("").
     */
    public CompleteToolbarSetup() {
        this(null, 1, null);
    }
    
    // Default-argument constructor: bit 1 of the mask makes the title default to an empty string.
    public CompleteToolbarSetup(java.lang.String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title);
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompleteToolbarSetup)) {
            return false;
        }
        CompleteToolbarSetup that = (CompleteToolbarSetup) other;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // An empty default title hashes to 0, since String.hashCode of "" is 0.
        return title.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "CompleteToolbarSetup(title=" + title + ")";
    }
}
