/*
 * Declares a final class whose only constructor ignores its marker argument.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyCtorStubA {
    public EmptyCtorStubA(DefaultConstructorMarker marker) {
    }
}
