/*
 * Holds no state; its only constructor takes a DefaultConstructorMarker and does nothing with it.
 */
package app.task;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CoroutineStub {
    public CoroutineStub(DefaultConstructorMarker marker) {
    }
}
