/*
 * Action without data, used through its one shared Instance; instances compare by identity.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BackAction extends UiAction {
    public static final BackAction Instance = new BackAction(null);

    public BackAction(DefaultConstructorMarker marker) {
        super(marker);
    }
}
