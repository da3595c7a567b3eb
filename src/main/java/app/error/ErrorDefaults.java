/*
 * Holds no state; its single constructor ignores its marker argument.
 */
package app.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorDefaults {
    public /* synthetic */ ErrorDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
