/*
 * Immutable message carrying a single consumed flag, with equality, hash code and text form all
 * derived from that flag alone. The no-argument constructor goes through the default-argument
 * constructor, which in turn delegates to the one-flag constructor, so a message built with no
 * arguments ends up not consumed.
 */
package app.backup.message;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AbortBackupCompleteMessage {
    public final boolean isConsumed;

    public AbortBackupCompleteMessage() {
        this(false, 1, null);
    }

    public AbortBackupCompleteMessage(boolean isConsumed) {
        this.isConsumed = isConsumed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof AbortBackupCompleteMessage) && this.isConsumed == ((AbortBackupCompleteMessage) other).isConsumed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isConsumed);
    }

    @Override
    public final String toString() {
        return "AbortBackupCompleteMessage(isConsumed=" + this.isConsumed + ")";
    }

    // Default-argument constructor: bit 0 of the mask selects the default value
    public AbortBackupCompleteMessage(boolean isConsumed, int mask, DefaultConstructorMarker marker) {
        // With mask 1 the passed flag is ignored and false is stored; with mask 0 it is kept, so
        // (true, 0, null) yields isConsumed true.
        this((mask & 1) != 0 ? false : isConsumed);
    }
}
