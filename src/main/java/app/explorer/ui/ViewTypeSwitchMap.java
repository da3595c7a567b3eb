/*
 * Static tables that map enum ordinals to case numbers: ListViewType ordinals 0 and 1 to 1 and 2,
 * FileOperation REVERT to 1 and RENAME to 2; every other slot stays 0.
 */
package app.explorer.ui;

import app.files.ui.ListViewType;

import app.briefcase.FileOperation;

public abstract class ViewTypeSwitchMap {
    // Ends up holding the FileAction table; the ListViewType table is built but not kept.
    public static final int[] $SwitchMap$state$ListViewType;

    static {
        int[] viewTypeMap = new int[ListViewType.values().length];
        // Each write sits in its own catch of NoSuchFieldError, so a constant absent at run time
        // leaves its slot at 0 without failing class setup.
        try {
            viewTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ListViewType listViewType = ListViewType.LIST;
            viewTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] actionMap = new int[FileOperation.values().length];
        try {
            actionMap[FileOperation.REVERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            actionMap[FileOperation.RENAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$state$ListViewType = actionMap;
    }
}
