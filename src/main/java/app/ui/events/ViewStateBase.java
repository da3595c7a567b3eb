/*
 * Abstract root of the button, switch and device view states. Its marker is ignored.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewStateBase {
    public ViewStateBase(DefaultConstructorMarker marker) {
    }
}
