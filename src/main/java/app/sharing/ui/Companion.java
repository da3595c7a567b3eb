/*
 * Empty holder whose constructor only takes a Kotlin default-constructor marker.
 */
package app.sharing.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
}
