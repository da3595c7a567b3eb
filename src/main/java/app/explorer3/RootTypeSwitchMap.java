/*
 * Maps RootType ordinals to switch cases: only BRIEFCASE gets case 1, and every other root type
 * stays 0, the default branch.
 */
package app.explorer3;

import com.calrizo.core.utils.RootType;

public abstract class RootTypeSwitchMap {

    public static final int[] $SwitchMap$com$calrizo$core$utils$RootType;

    static {
        int[] ordinals = new int[RootType.values().length];
        try {
            ordinals[RootType.BRIEFCASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calrizo$core$utils$RootType = ordinals;
    }
}
