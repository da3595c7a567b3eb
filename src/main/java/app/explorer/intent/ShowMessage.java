/*
 * An immutable message event holding two int ids, one for a title and one for a message, compared
 * by value with ==.
 */
package app.explorer.intent;

public final class ShowMessage extends MessageEvent {
    public final int messageId;
    public final int titleId;

    /**
     * No null checks are needed because both arguments are primitives.
     */
    public ShowMessage(int titleId, int messageId) {
        super(null);
        this.titleId = titleId;
        this.messageId = messageId;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowMessage)) {
            return false;
        }
        ShowMessage showMessage = (ShowMessage) other;
        return (this.titleId == showMessage.titleId) && this.messageId == showMessage.messageId;
    }

    @Override 
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so this is titleId * 31 + messageId; e.g. ids 2
        // and 7 give 69.
        return Integer.hashCode(this.messageId) + (Integer.hashCode(this.titleId) * 31);
    }

    @Override
    public final String toString() {
        return "ShowMessage(titleId=" + this.titleId + ", messageId=" + this.messageId + ")";
    }
}
