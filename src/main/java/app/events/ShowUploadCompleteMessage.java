package app.events;

import n9.g_2;
import n9.l_2;

/**
 * Equality and hash cover both message and isConsumed, so consuming the event changes equality.
 */
public final class ShowUploadCompleteMessage extends ViewEvent {
    public final String message;
    /**
     * Mutable, unlike message; changing it after the event is put in a hash set breaks lookup.
     */
    public boolean isConsumed;

    // Uses false for isConsumed when bit 2 of the mask is set.
    public ShowUploadCompleteMessage(String message, boolean isConsumed, int mask, g_2 marker) {
        // Other mask bits are ignored; the message is always taken as given.
        this(message, (mask & 2) != 0 ? false : isConsumed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowUploadCompleteMessage)) return false;

        ShowUploadCompleteMessage showUploadCompleteMessage = (ShowUploadCompleteMessage) o;
        String str = showUploadCompleteMessage.message;

        if (!l_2.a(this.message, str)) return false;

        return this.isConsumed == showUploadCompleteMessage.isConsumed;
    }

    @Override
    public final int hashCode() {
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
        l_2.f(message, "message");
        this.message = message;
        this.isConsumed = isConsumed;
    }
}
