/*
 * Tab variant with no data, shared through its single static instance.
 */
package tabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThirdTab extends Tab {
    public static final ThirdTab instance = new ThirdTab(null);

    public ThirdTab(DefaultConstructorMarker marker) {
        super(marker);
    }
}
