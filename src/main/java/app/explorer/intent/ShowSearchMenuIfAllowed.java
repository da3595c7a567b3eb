/*
 * View event naming one ExplorerMenu. The menu must be non-null. Two events are equal only when
 * they hold the same menu reference, and the hash is the menu's own hash.
 */
package app.explorer.intent;

import com.calrizo.briefcase.utils.ExplorerMenu;

public final class ShowSearchMenuIfAllowed extends ViewEvent {

    public final ExplorerMenu menu;

    public ShowSearchMenuIfAllowed(ExplorerMenu menu) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        this.menu = menu;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShowSearchMenuIfAllowed) && this.menu == ((ShowSearchMenuIfAllowed) other).menu;
    }

    @Override
    public final int hashCode() {
        return this.menu.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSearchMenuIfAllowed(menu=" + this.menu + ")";
    }
}
