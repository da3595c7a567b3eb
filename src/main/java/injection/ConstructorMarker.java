/*
 * Stateless class whose only constructor takes a DefaultConstructorMarker and ignores it.
 */
package injection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker config) {
    }
}
