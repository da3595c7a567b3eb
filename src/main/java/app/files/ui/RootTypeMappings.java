/*
 * Builds, once at class load, a table from each RootType ordinal to a fixed case number 1 to 10,
 * so switches over RootType do not depend on the enum's declaration order.
 */
package app.files.ui;

import com.calrizo.core.utils.RootType;

// Maps each RootType ordinal to its case number in switch statements.
public abstract class RootTypeMappings {
    public static final int[] $SwitchMap$com$calrizo$core$utils$RootType;

    static {
        // Sized from the enum at run time; ordinals not listed below keep the default 0.
        int[] mapping = new int[RootType.values().length];
        // Each entry is guarded separately, so a constant missing from RootType at run time raises
        // NoSuchFieldError that leaves only its own slot at 0; if MUSIC were absent, the other
        // nine slots would still get 1 to 8 and 10.
        try {
            mapping[RootType.BRIEFCASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.BRIEFCASE_SEARCH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.BACKUP.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.BACKUP_SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.TEAM_FOLDERS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.TEAM_FOLDERS_SEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.DASHBOARD.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.FILE_DETAILS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.MUSIC.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[RootType.SHARED.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calrizo$core$utils$RootType = mapping;
    }
}
