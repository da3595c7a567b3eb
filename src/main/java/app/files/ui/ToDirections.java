/*
 * Navigation target wrapping non-null Jetpack Navigation directions with optional NavOptions,
 * compared and hashed by both.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToDirections extends NavDestination {
    public final androidx.navigation.NavDirections directions;
    public final androidx.navigation.NavOptions options;

    public ToDirections(androidx.navigation.NavDirections directions, androidx.navigation.NavOptions options) {
        super(null);
        Intrinsics.checkNotNullParameter(directions, "directions");
        this.directions = directions;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToDirections)) {
            return false;
        }
        ToDirections that = (ToDirections) other;
        // Two null options count as equal on that field, since Intrinsics.areEqual treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.directions, that.directions) && Intrinsics.areEqual(this.options, that.options);
    }

    @Override
    public final int hashCode() {
        int result = this.directions.hashCode() * 31;
        androidx.navigation.NavOptions options = this.options;
        // Null options contribute 0, so with no options the hash is the directions hash times 31.
        return result + (options == null ? 0 : options.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the type as To rather than ToDirections.
        return "To(directions=" + this.directions + ", options=" + this.options + ")";
    }

    // Bit 2 of the mask selects the default for options.
    public ToDirections(androidx.navigation.NavDirections directions, androidx.navigation.NavOptions options, int mask, DefaultConstructorMarker marker) {
        // Bit 1, the directions slot, is ignored because directions has no default; mask 2 gives
        // null options whatever was passed.
        this(directions, (mask & 2) != 0 ? null : options);
    }
}
