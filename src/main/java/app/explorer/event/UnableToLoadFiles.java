/*
 * Carries two int ids, one for a title and one for a message, as a LoadErrorEvent value; both
 * decide equals, hashCode and toString.
 */
package app.explorer.event;

public final class UnableToLoadFiles extends app.explorer.event.LoadErrorEvent {
    public final int titleId;
    public final int messageId;
    
    public UnableToLoadFiles(int titleId, int messageId) {
        super(null);
        this.titleId = titleId;
        // Both ids are stored unchanged with no validation.
        this.messageId = messageId;
    }
    
    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnableToLoadFiles)) {
            return false;
        }
        UnableToLoadFiles that = (UnableToLoadFiles) other;
        // The title id is compared first, then the message id.
        if (titleId != that.titleId) {
            return false;
        }
        return messageId == that.messageId;
    }
    
    @java.lang.Override
    public final int hashCode() {
        // titleId*31 + messageId using Integer.hashCode's identity; titleId 2 and messageId 5 give
        // 67, and large ids can overflow and wrap.
        int result = Integer.hashCode(titleId) * 31;
        return Integer.hashCode(messageId) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.lang.String toString() {
        return "UnableToLoadFiles(titleId=" + titleId + ", messageId=" + messageId + ")";
    }
}
