/*
 * Maps a boolean to a CacheMode through CacheMode.byValue, falling back to OPTIMISED when the map
 * has no entry for it.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CacheModeResolver {
    public CacheModeResolver(DefaultConstructorMarker marker) {
    }

    public static CacheMode fromBoolean(boolean flag) {
        CacheMode mode = (CacheMode) CacheMode.byValue.get(flag);
        return mode == null ? CacheMode.OPTIMISED : mode;
    }
}
