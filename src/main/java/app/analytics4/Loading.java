/*
 * Data-free Resource variant; LOADING is a shared instance compared by identity.
 */
package app.analytics4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Loading extends Resource {
    public static final Loading LOADING = new Loading(null);

    public Loading(DefaultConstructorMarker marker) {
        super(marker);
    }
}
