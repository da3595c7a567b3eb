/*
 * Empty holder; its constructor takes a marker argument and ignores it.
 */
package app.data.queries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    public Companion(DefaultConstructorMarker appConfig) {
    }
}
