/*
 * A data-free explorer event shared through INSTANCE; with no equals of its own, instances compare
 * by identity.
 */
package app.explorer.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Cancel extends ExplorerEvent {
    public static final Cancel INSTANCE = new Cancel(null);

    public Cancel(DefaultConstructorMarker appConfig) {
        super(appConfig);
    }
}
