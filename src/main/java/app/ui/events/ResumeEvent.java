/*
 * Event without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResumeEvent extends UiEvent {
    public static final ResumeEvent Instance = new ResumeEvent(null);

    public ResumeEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
