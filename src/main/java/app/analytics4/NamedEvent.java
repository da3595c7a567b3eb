/*
 * Analytics event identified only by a non-null name, with value equality, hashing and text all
 * derived from that name.
 */
package app.analytics4;

import util.HashCodeHelper;

public final class NamedEvent extends AnalyticsEvent {
    public final String name;

    public NamedEvent(String str) {
        super(null);
        // Rejecting a null name at construction lets hashCode call name.hashCode() without its own
        // null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedEvent)) {
            return false;
        }
        NamedEvent namedEvent = (NamedEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, namedEvent.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the name and the closing parenthesis to HashCodeHelper.appendLast to finish the
        // text begun with NamedEvent(name=.
        return HashCodeHelper.appendLast(new StringBuilder("NamedEvent(name="), this.name, ")");
    }
}
