/*
 * Maps each RootType to the FilterTag used for searching within it. Search roots map to their
 * matching search tag, and BRIEFCASE, BACKUP and TEAM_FOLDERS map to NONE. SHARED maps to
 * SEARCH_SHARED, and any other root maps to SEARCH_UNKNOWN.
 */
package app.briefcase;

import com.calrizo.briefcase.utils.FilterTag;
import com.calrizo.core.utils.RootType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RootTypeFilterMapper {
    public RootTypeFilterMapper(DefaultConstructorMarker appConfig) {
    }

    public static final FilterTag toFilterTag(RootType root) {
        // A null root throws here, before the switch.
        Intrinsics.checkNotNullParameter(root, "root");
        switch (root) {
            case BRIEFCASE_SEARCH:
                return FilterTag.SEARCH_BRIEFCASE;
            case BRIEFCASE:
            case BACKUP:
                return FilterTag.NONE;
            case BACKUP_SEARCH:
                return FilterTag.SEARCH_DEVICES;
            case TEAM_FOLDERS_SEARCH:
                return FilterTag.SEARCH_TEAM_FOLDERS;
            case TEAM_FOLDERS:
                return FilterTag.NONE;
            case SHARED:
                return FilterTag.SEARCH_SHARED;
            // Any RootType constant without its own case lands here.
            default:
                return FilterTag.SEARCH_UNKNOWN;
        }
    }
}
