/*
 * State without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadingState extends UiState {
    public static final LoadingState Instance = new LoadingState(null);

    public LoadingState(DefaultConstructorMarker marker) {
        super(marker);
    }
}
