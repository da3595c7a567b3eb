package app.briefcase;

import com.calrizo.briefcase.utils.ExplorerMenu;

import n9.AppConfig;

public final class ExplorerMenuMapper {
    public ExplorerMenuMapper(AppConfig appConfig) {
    }

    /**
     * Codes missing from the map become UNKNOWN, so the result is never null.
     */
    public static ExplorerMenu fromCode(int i16) {
        ExplorerMenu explorerMenu = (ExplorerMenu) ExplorerMenu.map.get(i16);
        return explorerMenu == null ? ExplorerMenu.UNKNOWN : explorerMenu;
    }
}
