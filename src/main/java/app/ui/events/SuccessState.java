/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SuccessState extends UiState {
    public static final SuccessState Instance = new SuccessState(null);

    public SuccessState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
