/*
 * Built once when the class is first loaded, the array is indexed by ExplorerMenu ordinal and
 * gives UPLOAD, TAKE_PHOTO and CREATE_FOLDER the values 1, 2 and 3.
 */
package app.explorer.utils;

import com.calrizo.briefcase.utils.ExplorerMenu;

// Lookup table from ExplorerMenu entries to switch case numbers
public abstract class ExplorerMenuMapping {
    public static final int[] $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu;

    static {
        // The array is sized from values().length so every constant has a slot; constants not
        // listed keep 0, which matches no case.
        int[] cases = new int[ExplorerMenu.values().length];
        // If a constant is absent from the ExplorerMenu loaded at run time, the NoSuchFieldError
        // is swallowed and its slot stays 0, so class setup does not fail.
        try {
            cases[ExplorerMenu.UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ExplorerMenu.TAKE_PHOTO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[ExplorerMenu.CREATE_FOLDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu = cases;
    }
}
