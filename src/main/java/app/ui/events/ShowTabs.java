/*
 * Holds the tabs as an event whose equality and hash follow the list's contents, so two ShowTabs
 * built from equal lists count as the same event.
 */
package app.ui.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the backup setup screen to show the given tabs.
 */
public final class ShowTabs extends ScreenAction {
    public final List tabs;

    public ShowTabs(List tabs) {
        super(null);
        // A null list throws here, before the field is set.
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.tabs = tabs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowTabs && Intrinsics.areEqual(this.tabs, ((ShowTabs) obj).tabs);
    }

    @Override
    public final int hashCode() {
        // Uses only the list, as equals does, so equal events hash alike.
        return this.tabs.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowTabs(tabs=" + this.tabs + ")";
    }
}
