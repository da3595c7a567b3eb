/*
 * Carries no state; its only constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.backup3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyntheticConstructorMarker {

    public SyntheticConstructorMarker(DefaultConstructorMarker marker) {
    }
}
