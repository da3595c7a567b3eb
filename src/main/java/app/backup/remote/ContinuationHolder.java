/*
 * Empty final class with no state whose sole constructor ignores its DefaultConstructorMarker
 * argument.
 */
package app.backup.remote;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContinuationHolder {
    public ContinuationHolder(DefaultConstructorMarker marker) {
    }
}
