/*
 * Event that carries the permission names to request, with value equality. Two events are equal
 * when their lists are equal, and hashCode and toString are derived from that list.
 */
package app.ui.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodeHelper;

public final class AddRequestPermissionsActionEvent extends UiEvent {
    public final List<String> permissionsToRequest;

    public AddRequestPermissionsActionEvent(List<String> permissionsToRequest) {
        super(null);
        // Throws on a null list, which lets equals and hashCode use the field without a null
        // check.
        Intrinsics.checkNotNull(permissionsToRequest, "permissionsToRequest");
        this.permissionsToRequest = permissionsToRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddRequestPermissionsActionEvent)) {
            return false;
        }
        // List equality compares elements in order, so the same permissions in a different order
        // make the events unequal.
        return Intrinsics.areEqual(this.permissionsToRequest, ((AddRequestPermissionsActionEvent) obj).permissionsToRequest);
    }

    @Override
    public final int hashCode() {
        return this.permissionsToRequest.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendProperty(new StringBuilder("AddRequestPermissionsActionEvent(permissionsToRequest="), this.permissionsToRequest, ")");
    }
}
