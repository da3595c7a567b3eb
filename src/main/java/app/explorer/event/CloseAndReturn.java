/*
 * Pairs a request key with the chosen ExplorerMenu as a MenuEvent value; callers may omit the key,
 * and both fields decide equals, hashCode and toString.
 */
package app.explorer.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CloseAndReturn extends app.explorer.event.MenuEvent {
    @org.jetbrains.annotations.NotNull
    public final java.lang.String requestKey;
    @org.jetbrains.annotations.NotNull
    public final com.calrizo.briefcase.utils.ExplorerMenu selectedMenu;
    
    // Default-argument constructor: bit 1 of the mask selects the default request key.
    public CloseAndReturn(java.lang.String requestKey, com.calrizo.briefcase.utils.ExplorerMenu selectedMenu, int mask, DefaultConstructorMarker marker) {
        // The marker is ignored; for example mask 1 with any key yields the default key, while
        // mask 0 keeps the given one.
        this((mask & 1) != 0 ? "menu_bottom_sheet_request_key" : requestKey, selectedMenu);
    }
    
    /** Under the default request key, the one the menu bottom sheet listens on. */
    public CloseAndReturn(@org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.utils.ExplorerMenu selectedMenu) {
        this("menu_bottom_sheet_request_key", selectedMenu);
    }

    /**
     * Primary constructor that the other two delegate to; neither value is null-checked, and
     * hashCode dereferences both.
     */
    public CloseAndReturn(@org.jetbrains.annotations.NotNull
    java.lang.String requestKey, @org.jetbrains.annotations.NotNull
    com.calrizo.briefcase.utils.ExplorerMenu selectedMenu) {
        super(null);
        this.requestKey = requestKey;
        this.selectedMenu = selectedMenu;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseAndReturn)) {
            return false;
        }
        CloseAndReturn that = (CloseAndReturn) other;
        if (!Intrinsics.areEqual(requestKey, that.requestKey)) {
            return false;
        }
        // The menu is compared by reference with ==, not equals, after the key strings match.
        return selectedMenu == that.selectedMenu;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Key hash times 31 plus menu hash, with int overflow wrapping silently; for an empty key
        // (hash 0) the result is just the menu's hash.
        int result = requestKey.hashCode() * 31;
        return selectedMenu.hashCode() + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "CloseAndReturn(requestKey=" + requestKey + ", selectedMenu=" + selectedMenu + ")";
    }
}
