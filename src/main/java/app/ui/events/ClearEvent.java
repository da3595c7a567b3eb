/*
 * Command without data, exposed through its one shared Instance.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClearEvent extends UiCommand {
    public static final ClearEvent Instance = new ClearEvent(null);

    public ClearEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
