/*
 * An immutable message event holding one required message. It matches ShowSnack field for field,
 * but the instanceof check in equals keeps the two types from ever being equal.
 */
package app.explorer.intent;

import util.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSnackWithAnchor extends MessageEvent {
    public final String message;

    public ShowSnackWithAnchor(String message) {
        super(null);
        // Null is rejected here, so hashCode and toString need no null handling.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackWithAnchor)) {
            return false;
        }
        ShowSnackWithAnchor showSnackWithAnchor = (ShowSnackWithAnchor) obj;
        return Intrinsics.areEqual(this.message, showSnackWithAnchor.message);
    }

    @Override 
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is finished by HashCodeHelper.finish with the message and the closing
        // parenthesis.
        return HashCodeHelper.finish(new StringBuilder("ShowSnackWithAnchor(message="), this.message, ")");
    }
}
