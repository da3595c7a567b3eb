/*
 * Abstract root for the setup and inflate screen actions. The marker is ignored.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenAction {
    public ScreenAction(DefaultConstructorMarker marker) {
    }
}
