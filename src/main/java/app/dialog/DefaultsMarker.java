/*
 * Empty class whose one constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public /* synthetic */ DefaultsMarker(DefaultConstructorMarker marker) {
    }
}
