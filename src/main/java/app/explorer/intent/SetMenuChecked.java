/*
 * View event that sets an ExplorerMenu's checked flag. The menu must be non-null. Equality
 * compares the menu by reference and isChecked by value.
 */
package app.explorer.intent;

import com.calrizo.briefcase.utils.ExplorerMenu;

public final class SetMenuChecked extends ViewEvent {

    public final ExplorerMenu menu;

    public final boolean isChecked;

    public SetMenuChecked(ExplorerMenu menu, boolean isChecked) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        this.menu = menu;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetMenuChecked)) {
            return false;
        }
        SetMenuChecked setMenuChecked = (SetMenuChecked) other;
        if (this.menu != setMenuChecked.menu) {
            return false;
        }
        return this.isChecked == setMenuChecked.isChecked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added to
        // menu.hashCode() * 31.
        return Boolean.hashCode(this.isChecked) + (this.menu.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SetMenuChecked(menu=" + this.menu + ", isChecked=" + this.isChecked + ")";
    }
}
