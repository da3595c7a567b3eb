/*
 * Builds an int table once, when the class loads, indexed by ExplorerMenu ordinal. Nine menu
 * entries get the numbers 1 to 9, and any other constant keeps 0, which matches no case.
 */
package app.explorer4;

import com.calrizo.briefcase.utils.ExplorerMenu;

// Maps ExplorerMenu ordinals to the case numbers of switches over the menu.
public abstract class ExplorerMenuSwitchMap {
    public static final int[] $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu;

    static {
        int[] mapping = new int[ExplorerMenu.values().length];
        // Each entry is guarded on its own. If the ExplorerMenu loaded at run time lacks a
        // constant, the NoSuchFieldError only leaves that slot at 0 and does not fail class
        // initialization.
        try {
            mapping[ExplorerMenu.ADD_TO_PLAYLIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.SHARE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.SHARE_WITH_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.SHARE_PUBLIC_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.DOWNLOAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.OPEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.STREAM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.RENAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExplorerMenu.DELETE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu = mapping;
    }
}
