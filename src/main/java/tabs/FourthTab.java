/*
 * Tab variant with no data, shared through its single static instance.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FourthTab extends Tab {
    public static final FourthTab instance = new FourthTab(null);

    public FourthTab(DefaultConstructorMarker marker) {
        super(marker);
    }
}
