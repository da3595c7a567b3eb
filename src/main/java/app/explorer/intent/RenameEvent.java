/*
 * Base for rename events; the constructor ignores its argument, which is passed as null.
 */
package app.explorer.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RenameEvent {
    public RenameEvent(DefaultConstructorMarker appConfig) {
    }
}
