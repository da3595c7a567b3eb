/*
 * Abstract base for the tab variants, and it holds no state of its own.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Tab {

    public Tab(DefaultConstructorMarker marker) {
    }
}
