/*
 * Holds no state; one instance is created as SearchExplorerScreenNavigation's static Companion.
 */
package app.search.explorer;

public final class Companion2 {
    public Companion2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
