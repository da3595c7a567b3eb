/*
 * Resolves a Tab2 from its integer id using the Tab2.byId map.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TabTypeLookup {
    public TabTypeLookup(DefaultConstructorMarker marker) {
    }

    public static Tab2 fromId(Integer id) {
        Tab2 tab = (Tab2) Tab2.byId.get(id);
        // An id that is not in the map gives Tab2.NONE instead of null.
        return tab != null ? tab : Tab2.NONE;
    }
}
