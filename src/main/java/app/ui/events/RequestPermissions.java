/*
 * Screen action that carries a list of permission names, compared and hashed by the list's
 * contents.
 */
package app.ui.events;

import util.HashCodeHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPermissions extends ScreenAction {
    public final List permissions;

    public RequestPermissions(List<String> permissions) {
        super(null);
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // The caller's list reference is stored as given, so if the caller later changes that
        // list, equality and hash follow the change.
        this.permissions = permissions;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestPermissions)) return false;
        RequestPermissions requestpermissions = (RequestPermissions) other;
        return Intrinsics.areEqual(this.permissions, requestpermissions.permissions);
    }

    public final int hashCode() {
        // List.hashCode depends on element order, so the same permissions in a different order
        // give a different hash and unequal actions.
        return this.permissions.hashCode();
    }

    public final String toString() {
        return HashCodeHelper.appendObjectAndBuild(new StringBuilder("RequestPermissions(permissions="), this.permissions, ")");
    }
}
