/*
 * A data-free explorer event shared through INSTANCE; with no equals of its own, instances compare
 * by identity.
 */
package app.explorer.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Dismiss extends ExplorerEvent {
    public static final Dismiss INSTANCE = new Dismiss(null);

    public Dismiss(DefaultConstructorMarker appConfig) {
        super(appConfig);
    }
}
