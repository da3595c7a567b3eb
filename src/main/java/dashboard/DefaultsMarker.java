/*
 * Holds no state; its constructor accepts a DefaultConstructorMarker argument and ignores it.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {

    public DefaultsMarker(DefaultConstructorMarker config) {
    }
}
