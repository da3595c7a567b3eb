/*
 * Menu action that turns one ExplorerMenu entry on or off.
 */
package app.explorer.event;

import com.calrizo.briefcase.utils.ExplorerMenu;

public final class SetMenu extends MenuAction {
    public final ExplorerMenu menu;
    public final boolean isEnabled;

    public SetMenu(ExplorerMenu menu, boolean isEnabled) {
        super(null);
        this.menu = menu;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetMenu)) {
            return false;
        }
        SetMenu other = (SetMenu) o;
        // menu is compared by reference, so only the same ExplorerMenu object matches.
        if (menu != other.menu) {
            return false;
        }
        return isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so menu hash 10 with isEnabled
        // true yields 310+1231 = 1541.
        int result = menu.hashCode() * 31;
        return Boolean.hashCode(isEnabled) + result;
    }

    @Override
    public final String toString() {
        return "SetMenu(menu=" + menu + ", isEnabled=" + isEnabled + ")";
    }
}
