/*
 * Switch table for share-related menu handling: SHARE, SHARE_WITH_APP, DOWNLOAD, ADD_TO_PLAYLIST
 * and DELETE map to cases 1 to 5 in that order, and other menu items stay 0.
 */
package app.explorer3;

import com.calrizo.briefcase.utils.ExplorerMenu;

public abstract class ShareMenuSwitchMap {

    public static final int[] $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu;

    static {
        int[] ordinals = new int[ExplorerMenu.values().length];
        // A missing constant raises NoSuchFieldError, which skips just that entry so the remaining
        // cases are still set.
        try {
            ordinals[ExplorerMenu.SHARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.SHARE_WITH_APP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.DOWNLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.ADD_TO_PLAYLIST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu = ordinals;
    }
}
