/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorState2 extends UiState {
    public static final ErrorState2 Instance = new ErrorState2(null);

    public ErrorState2(DefaultConstructorMarker marker) {
        super(marker);
    }
}
