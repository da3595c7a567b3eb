/*
 * Empty class whose constructor accepts and ignores a marker argument.
 */
package app.briefcase.service;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
