/*
 * An immutable message event pairing a message with the label for an action button. Both strings
 * are required, and both take part in equals and hashCode.
 */
package app.explorer.intent;

import util.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSnackWithAction extends MessageEvent {
    public final String actionBtnText;
    public final String message;

    /**
     * The argument order is message first, then button text; swapping two plain strings still
     * compiles but yields a different event.
     */
    public ShowSnackWithAction(String message, String actionBtnText) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionBtnText, "actionBtnText");
        this.message = message;
        this.actionBtnText = actionBtnText;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowSnackWithAction)) {
            return false;
        }
        ShowSnackWithAction showSnackWithAction = (ShowSnackWithAction) other;
        return Intrinsics.areEqual(this.message, showSnackWithAction.message) && Intrinsics.areEqual(this.actionBtnText, showSnackWithAction.actionBtnText);
    }

    @Override 
    public final int hashCode() {
        // Computes message hash * 31 + actionBtnText hash, so swapping the two strings normally
        // changes the hash as well as equality.
        return this.actionBtnText.hashCode() + (this.message.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowSnackWithAction(message=");
        sb.append(this.message);
        sb.append(", actionBtnText=");
        return HashCodeHelper.finish(sb, this.actionBtnText, ")");
    }
}
