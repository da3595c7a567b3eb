/*
 * Holds no state or members beyond a constructor that ignores its marker argument.
 */
package app.search.explorer;

public final class ArgsHelper {
    public ArgsHelper(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
