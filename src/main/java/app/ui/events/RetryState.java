/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryState extends UiState {
    public static final RetryState Instance = new RetryState(null);

    public RetryState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
