/*
 * One-off view event that carries an upload-complete message and a mutable isConsumed flag;
 * equality, hashing and toString cover both fields.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShowUploadCompleteMessage extends ViewEvent {
    public final String message;
    /**
     * Mutable and part of equals and hashCode, so flipping it changes both for an event already
     * stored in a hash-based collection.
     */
    public boolean isConsumed;

    // Uses false for isConsumed when bit 2 of the mask is set.
    public ShowUploadCompleteMessage(String message, boolean isConsumed, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with isConsumed true still gives false, while mask 0 keeps the value
        // passed in.
        this(message, (mask & 2) != 0 ? false : isConsumed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowUploadCompleteMessage)) return false;

        ShowUploadCompleteMessage showUploadCompleteMessage = (ShowUploadCompleteMessage) o;
        String str = showUploadCompleteMessage.message;

        if (!Intrinsics.areEqual(this.message, str)) return false;

        return this.isConsumed == showUploadCompleteMessage.isConsumed;
    }

    @Override
    public final int hashCode() {
        // Example: a message whose hash is 10, with isConsumed false, gives 10 * 31 + 1237 = 1547.
        return Boolean.hashCode(this.isConsumed) + ((this.message.hashCode()) * 31);
    }

    @Override
    public final String toString() {

        String str = this.message;

        boolean consumed = this.isConsumed;

        return "ShowUploadCompleteMessage(message=" + str + ", isConsumed=" + consumed + ")";

    }

    public ShowUploadCompleteMessage(String message, boolean isConsumed) {
        super(null);
        // A null message is rejected with a NullPointerException; the boolean needs no check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.isConsumed = isConsumed;
    }
}
