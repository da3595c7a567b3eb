/*
 * Abstract base for list entries. By default, entries are equal when their ids match.
 */
package listitems;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListItem {

    public ListItem(DefaultConstructorMarker marker) {
    }

    public abstract long getItemId();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        // Only the ids are compared, so any two subclass instances with equal ids count as equal
        // unless the subclass overrides this.
        return getItemId() == ((ListItem) obj).getItemId();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(getItemId());
    }
}
