/*
 * Maps each ExplorerMenu constant's ordinal to a case number from 1 to 9, so a switch over the
 * nine listed menu actions can index this table; constants not listed keep 0.
 */
package app.explorer3;

import com.calrizo.briefcase.utils.ExplorerMenu;

public abstract class ExplorerMenuSwitchMap {

    public static final int[] $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu;

    static {
        int[] ordinals = new int[ExplorerMenu.values().length];
        // Each lookup sits in its own try, so if a constant no longer exists, NoSuchFieldError
        // skips only that entry and the rest of the table is still filled; for example, without
        // RENAME, DELETE still maps to 9.
        try {
            ordinals[ExplorerMenu.ADD_TO_PLAYLIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.SHARE_PUBLIC_LINK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.STREAM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.DOWNLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.SHARE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.SHARE_WITH_APP.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.OPEN.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.RENAME.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.DELETE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu = ordinals;
    }
}
