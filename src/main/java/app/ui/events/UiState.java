/*
 * Abstract base for states; it adds no state and no equals, so subclasses without data compare by
 * identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    public UiState(DefaultConstructorMarker marker) {
    }
}
