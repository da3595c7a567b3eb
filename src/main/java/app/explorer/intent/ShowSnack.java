/*
 * An immutable message event carrying a single required message string. It equals another
 * ShowSnack with the same message.
 */
package app.explorer.intent;

import util.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSnack extends MessageEvent {
    public final String message;

    public ShowSnack(String message) {
        super(null);
        // Null is rejected here, so hashCode can return message.hashCode() unguarded.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnack)) {
            return false;
        }
        ShowSnack showSnack = (ShowSnack) obj;
        return Intrinsics.areEqual(this.message, showSnack.message);
    }

    @Override 
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is assembled by HashCodeHelper.finish from the prefix builder, the message and
        // the closing parenthesis.
        return HashCodeHelper.finish(new StringBuilder("ShowSnack(message="), this.message, ")");
    }
}
