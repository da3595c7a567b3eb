/*
 * Maps an integer code to an ExplorerMenu and falls back to UNKNOWN when the companion lookup
 * finds no match.
 */
package app.briefcase;

import com.calrizo.briefcase.utils.ExplorerMenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExplorerMenuMapper {
    public ExplorerMenuMapper(DefaultConstructorMarker appConfig) {
    }

    public static ExplorerMenu fromCode(int i16) {
        ExplorerMenu explorerMenu = ExplorerMenu.Companion.fromCode(i16);
        return explorerMenu == null ? ExplorerMenu.UNKNOWN : explorerMenu;
    }
}
