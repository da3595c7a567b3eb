/*
 * Action without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DismissAction extends UiAction {
    public static final DismissAction Instance = new DismissAction(null);

    public DismissAction(DefaultConstructorMarker marker) {
        super(marker);
    }
}
