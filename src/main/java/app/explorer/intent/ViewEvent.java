/*
 * Base for view events; the constructor ignores its argument, which is passed as null.
 */
package app.explorer.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewEvent {
    public ViewEvent(DefaultConstructorMarker appConfig) {
    }
}
