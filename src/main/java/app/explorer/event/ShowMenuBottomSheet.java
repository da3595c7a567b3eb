/*
 * Wraps a list of ExplorerMenu entries as a BottomSheetEvent value; equals, hashCode and toString
 * all follow that list.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMenuBottomSheet extends app.explorer.event.BottomSheetEvent {
    @org.jetbrains.annotations.NotNull
    public final java.util.List<? extends com.calrizo.briefcase.utils.ExplorerMenu> menuList;
    
    public ShowMenuBottomSheet(@org.jetbrains.annotations.NotNull
    java.util.List<? extends com.calrizo.briefcase.utils.ExplorerMenu> menuList) {
        super(null);
        // Stores the caller's list reference without a null check; hashCode needs it non-null.
        this.menuList = menuList;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMenuBottomSheet)) {
            return false;
        }
        ShowMenuBottomSheet that = (ShowMenuBottomSheet) other;
        // Null-safe equals on the lists, true only for the same entries in the same order under
        // the List contract.
        if (!Intrinsics.areEqual(menuList, that.menuList)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // List.hashCode; an empty menu list hashes to 1.
        return menuList.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "ShowMenuBottomSheet(menuList=" + menuList + ")";
    }
}
