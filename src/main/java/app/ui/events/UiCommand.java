/*
 * Abstract root for UI commands such as ShowError. The marker is unused.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiCommand {
    public UiCommand(DefaultConstructorMarker marker) {
    }
}
