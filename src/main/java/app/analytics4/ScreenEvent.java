/*
 * Analytics event naming a screen and the page it was reached from; both strings are required and
 * together define equality, hash and text.
 */
package app.analytics4;

import util.HashCodeHelper;

public final class ScreenEvent extends AnalyticsEvent {
    public final String name;
    public final String sourcePage;

    public ScreenEvent(String str, String str2) {
        super(null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "sourcePage");
        this.name = str;
        this.sourcePage = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenEvent)) {
            return false;
        }
        ScreenEvent screenEvent = (ScreenEvent) obj;
        String str = screenEvent.name;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        // Both fields must match, so equal names with different source pages are distinct events.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourcePage, screenEvent.sourcePage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as name.hashCode() * 31 + sourcePage.hashCode() with int wraparound; for name
        // "a" (97) and sourcePage "b" (98) that gives 97 * 31 + 98 = 3105.
        return this.sourcePage.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ScreenEvent(name=");
        sb2.append(this.name);
        sb2.append(", sourcePage=");
        return HashCodeHelper.appendLast(sb2, this.sourcePage, ")");
    }
}
