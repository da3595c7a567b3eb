/*
 * Tab variant that carries one Tab2 value, with equality and hashing based on that value.
 */
package tabs;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTab extends Tab {
    public final Tab2 tab;

    public FirstTab(Tab2 tab) {
        super(null);
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstTab)) {
            return false;
        }
        // Tab2 values are compared by reference, so a FirstTab matches only another FirstTab that
        // holds the same Tab2 object.
        return tab == ((FirstTab) obj).tab;
    }

    @Override
    public int hashCode() {
        return tab.hashCode();
    }

    @Override
    public String toString() {
        return "FirstTab(tab=" + tab + ')';
    }
}
