package app.explorer3;

import actions.ActionType;

import app.files.ui.ViewMode;

import com.calrizo.briefcase.utils.ExplorerMenu;

/**
 * Switch lookup tables indexed by enum ordinal. A zero entry means the constant has no case.
 */
public abstract class OperationSwitchMap {

    public static final int[] $SwitchMap$actions$ActionType;
    public static final int[] $SwitchMap$app$files$ui$ViewMode;

    static {
        int[] actionOrdinals = new int[ActionType.values().length];
        // Catching NoSuchFieldError lets the class still load if that enum constant no longer
        // exists.
        try {
            actionOrdinals[ActionType.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$actions$ActionType = actionOrdinals;
        int[] viewModeOrdinals = new int[ViewMode.values().length];
        try {
            viewModeOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ViewMode mode = ViewMode.LIST;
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
        $SwitchMap$app$files$ui$ViewMode = menuOrdinals;
    }
}
