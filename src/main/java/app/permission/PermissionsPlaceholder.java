/*
 * Stateless class whose only constructor takes a marker argument and ignores it.
 */
package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionsPlaceholder {
    public PermissionsPlaceholder(DefaultConstructorMarker marker) {
    }
}
