/*
 * Wraps a list of ExplorerMenu items as a MenuEvent value; equality, hashing and text all follow
 * that list.
 */
package app.explorer.event;

import kotlin.jvm.internal.Intrinsics;

public final class ListData extends app.explorer.event.MenuEvent {
    @org.jetbrains.annotations.NotNull
    public final java.util.List<? extends com.calrizo.briefcase.utils.ExplorerMenu> items;
    
    public ListData(@org.jetbrains.annotations.NotNull
    java.util.List<? extends com.calrizo.briefcase.utils.ExplorerMenu> items) {
        super(null);
        // Keeps the caller's list reference without a null check; hashCode needs it non-null.
        this.items = items;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListData)) {
            return false;
        }
        ListData that = (ListData) other;
        // Null-safe equals on the lists: same items in the same order, per the List contract.
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // Follows List.hashCode; an empty list gives 1.
        return items.hashCode();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "ListData(items=" + items + ")";
    }
}
