/*
 * Tab variant with no data, shared through its single static instance.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecondTab extends Tab {
    public static final SecondTab instance = new SecondTab(null);

    public SecondTab(DefaultConstructorMarker marker) {
        super(marker);
    }
}
