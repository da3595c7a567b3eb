/*
 * Empty class whose sole constructor takes a DefaultConstructorMarker and does nothing with it.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarkerAlt {
    public /* synthetic */ DefaultsMarkerAlt(DefaultConstructorMarker marker) {
    }
}
