/*
 * Carries two flags, canShowFab and forceVisibility, as a BottomSheetEvent value; forceVisibility
 * may be omitted, and both flags decide equals, hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestFabVisibility extends app.explorer.event.BottomSheetEvent {
    public final boolean canShowFab;
    public final boolean forceVisibility;
    
    // Default-argument constructor: bit 2 of the mask makes forceVisibility default to true.
    public RequestFabVisibility(boolean canShowFab, boolean forceVisibility, int mask, DefaultConstructorMarker marker) {
        // The marker is ignored and canShowFab is always taken as given; mask 2 with
        // forceVisibility false still yields true.
        this(canShowFab, (mask & 2) != 0 ? true : forceVisibility);
    }
    
    public RequestFabVisibility(boolean canShowFab, boolean forceVisibility) {
        super(null);
        this.canShowFab = canShowFab;
        this.forceVisibility = forceVisibility;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestFabVisibility)) {
            return false;
        }
        RequestFabVisibility that = (RequestFabVisibility) other;
        // Flags are compared in declaration order.
        if (canShowFab != that.canShowFab) {
            return false;
        }
        return forceVisibility == that.forceVisibility;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Mixes the flags as canShowFab*31+forceVisibility over Boolean.hashCode values 1231 and
        // 1237; both true gives 1231*31+1231 = 39392.
        int result = Boolean.hashCode(canShowFab) * 31;
        return Boolean.hashCode(forceVisibility) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "RequestFabVisibility(canShowFab=" + canShowFab + ", forceVisibility=" + forceVisibility + ")";
    }
}
