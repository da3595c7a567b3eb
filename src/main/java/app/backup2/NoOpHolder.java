/*
 * Empty class whose only constructor ignores its marker argument.
 */
package app.backup2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoOpHolder {
    public NoOpHolder(DefaultConstructorMarker marker) {
    }
}
