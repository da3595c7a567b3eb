/*
 * View event that sets one ExplorerMenu's enabled flag, its MenuType and a greyed-out flag. Menu
 * and type must be non-null. The three-argument constructor and the default-arguments constructor
 * with mask bit 3 set both produce isGreyedOut false. Equality compares menu and type with !=
 * rather than equals, and compares the two flags by value.
 */
package app.explorer.intent;

import com.calrizo.briefcase.utils.ExplorerMenu;
import com.calrizo.briefcase.utils.MenuType;

import util.HashCodeHelper;

public final class SetMenu extends ViewEvent {

    public final ExplorerMenu menu;

    public final boolean isEnabled;

    public final MenuType type;

    public final boolean isGreyedOut;

    // Default-arguments constructor: bit 3 of mask defaults isGreyedOut to false.
    public SetMenu(ExplorerMenu explorerMenu, boolean isEnabled, MenuType menuType, boolean isGreyedOut, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 8 with isGreyedOut true still yields false, while mask 0 keeps the argument; other
        // mask bits are ignored.
        this(explorerMenu, isEnabled, menuType, (mask & 8) != 0 ? false : isGreyedOut);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetMenu)) {
            return false;
        }
        SetMenu setMenu = (SetMenu) other;
        // Menu and type are compared by reference, so two distinct but equals-equal instances
        // would make the events unequal.
        if (this.menu != setMenu.menu) {
            return false;
        }
        if (this.isEnabled != setMenu.isEnabled) {
            return false;
        }
        if (this.type != setMenu.type) {
            return false;
        }
        return this.isGreyedOut == setMenu.isGreyedOut;
    }

    @Override
    public final int hashCode() {
        // Reads menu and type without null guards, relying on the non-null checks in the
        // four-argument constructor.
        return Boolean.hashCode(this.isGreyedOut) + ((this.type.hashCode() + HashCodeHelper.combineBoolean(this.menu.hashCode() * 31, 31, this.isEnabled)) * 31);
    }

    @Override
    public final String toString() {
        return "SetMenu(menu=" + this.menu + ", isEnabled=" + this.isEnabled + ", type=" + this.type + ", isGreyedOut=" + this.isGreyedOut + ")";
    }

    /** Not greyed out, as the default-arguments constructor leaves it. */
    public SetMenu(ExplorerMenu menu, boolean isEnabled, MenuType type) {
        this(menu, isEnabled, type, false);
    }

    /**
     * Every SetMenu passes through this constructor, because both other constructors delegate
     * here, so the null checks apply to every instance.
     */
    public SetMenu(ExplorerMenu menu, boolean isEnabled, MenuType type, boolean isGreyedOut) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menu, "menu");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.menu = menu;
        this.isEnabled = isEnabled;
        this.type = type;
        this.isGreyedOut = isGreyedOut;
    }
}
