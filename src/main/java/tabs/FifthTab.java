/*
 * Tab variant with no data, shared through its single static instance.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FifthTab extends Tab {
    public static final FifthTab instance = new FifthTab(null);

    public FifthTab(DefaultConstructorMarker marker) {
        super(marker);
    }
}
