/*
 * Event without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshEvent extends UiEvent {
    public static final RefreshEvent Instance = new RefreshEvent(null);

    public RefreshEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
