/*
 * Holds no state; an instance serves as SearchExplorerScreenArgs's static Companion field.
 */
package app.search.explorer;

public final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
