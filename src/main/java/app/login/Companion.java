/*
 * An empty type whose only constructor ignores its DefaultConstructorMarker argument.
 * AccountSessionViewModel creates one when that class is loaded.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
}
