/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends UiState {
    public static final IdleState Instance = new IdleState(null);

    public IdleState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
