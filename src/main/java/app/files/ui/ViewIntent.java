/*
 * Navigation target holding two ints, dataResId and formatArgs, both defaulting to 0, with
 * equality, hashing and toString over them.
 */
package app.files.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewIntent extends NavDestination {
    public final int dataResId;
    public final int formatArgs;

    public ViewIntent() {
        // Mask 3 sets both bits, so the no-argument form equals ViewIntent(0, 0).
        this(0, 0, 3, null);
    }

    public ViewIntent(int dataResId, int formatArgs) {
        super(null);
        this.dataResId = dataResId;
        this.formatArgs = formatArgs;
    }

    // Each set bit of the mask replaces the matching argument with 0.
    public ViewIntent(int dataResId, int formatArgs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : dataResId, (mask & 2) != 0 ? 0 : formatArgs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewIntent)) {
            return false;
        }
        ViewIntent that = (ViewIntent) other;
        return this.dataResId == that.dataResId && this.formatArgs == that.formatArgs;
    }

    @Override
    public final int hashCode() {
        // Example: dataResId 2 and formatArgs 5 hash to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.formatArgs) + (Integer.hashCode(this.dataResId) * 31);
    }

    @Override
    public final String toString() {
        return "ViewIntent(dataResId=" + this.dataResId + ", formatArgs=" + this.formatArgs + ")";
    }
}
