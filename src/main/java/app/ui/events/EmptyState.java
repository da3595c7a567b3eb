/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyState extends UiState {
    public static final EmptyState Instance = new EmptyState(null);

    public EmptyState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
