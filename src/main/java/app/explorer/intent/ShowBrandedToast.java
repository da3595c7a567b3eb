/*
 * Message event holding one int message resource id, with equality, hash and text all based on
 * that id alone.
 */
package app.explorer.intent;

import util.HashCodeHelper;

public final class ShowBrandedToast extends MessageEvent {

    public final int messageResId;

    public ShowBrandedToast(int messageResId) {
        super(null);
        this.messageResId = messageResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBrandedToast)) {
            return false;
        }
        return this.messageResId == ((ShowBrandedToast) other).messageResId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id unchanged, so equal ids always give equal hashes.
        return Integer.hashCode(this.messageResId);
    }

    @Override
    public final String toString() {
        // Produces text such as ShowBrandedToast(messageResId=7), built by appending the id
        // between the prefix and the closing parenthesis.
        return HashCodeHelper.appendAndBuild(new StringBuilder("ShowBrandedToast(messageResId="), this.messageResId, ")");
    }
}
