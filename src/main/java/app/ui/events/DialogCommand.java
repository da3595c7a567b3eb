/*
 * Abstract root for Idle, Loading and ShowConfirmationDialog. The marker is ignored.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogCommand {
    public DialogCommand(DefaultConstructorMarker marker) {
    }
}
