/*
 * Builds switch tables in one static block. One maps FileOperation ordinals, where only DELETE
 * gets case 1. Another, for ListViewType, is stored as the view-mode table. A table for four menu
 * actions is also filled here.
 */
package app.explorer3;

import app.briefcase.FileOperation;

import app.files.ui.ListViewType;

import com.calrizo.briefcase.utils.ExplorerMenu;

public abstract class OperationSwitchMap {

    public static final int[] $SwitchMap$actions$ActionType;
    public static final int[] $SwitchMap$app$files$ui$ViewMode;

    static {
        int[] actionOrdinals = new int[FileOperation.values().length];
        try {
            actionOrdinals[FileOperation.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$actions$ActionType = actionOrdinals;
        int[] viewModeOrdinals = new int[ListViewType.values().length];
        try {
            // The view-mode table is filled by position, not by an ordinal() lookup, so slot 0
            // gets case 1 and slot 1 gets case 2.
            viewModeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Reading LIST first means that if the constant is missing, the NoSuchFieldError skips
            // setting slot 1.
            ListViewType mode = ListViewType.LIST;
            viewModeOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        int[] menuOrdinals = new int[ExplorerMenu.values().length];
        try {
            menuOrdinals[ExplorerMenu.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            menuOrdinals[ExplorerMenu.DOWNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            menuOrdinals[ExplorerMenu.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            menuOrdinals[ExplorerMenu.SHARE_WITH_APP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$files$ui$ViewMode = viewModeOrdinals;
    }
}
