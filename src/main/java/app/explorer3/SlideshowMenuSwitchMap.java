/*
 * Switch table for a second group of menu actions: SLIDESHOW, ADD_TO_PLAYLIST, UPLOAD, TAKE_PHOTO,
 * CREATE_FOLDER and SEARCH map to cases 1 to 6, and other items stay 0.
 */
package app.explorer3;

import com.calrizo.briefcase.utils.ExplorerMenu;

public abstract class SlideshowMenuSwitchMap {

    public static final int[] $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu;

    static {
        int[] ordinals = new int[ExplorerMenu.values().length];
        // Each try covers one constant, so a constant absent at runtime leaves its slot at 0 and
        // the other cases are still filled.
        try {
            ordinals[ExplorerMenu.SLIDESHOW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.ADD_TO_PLAYLIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.UPLOAD.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.TAKE_PHOTO.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.CREATE_FOLDER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ExplorerMenu.SEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu = ordinals;
    }
}
