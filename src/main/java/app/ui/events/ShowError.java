package app.ui.events;

import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * UI command that carries one non-null error message. Two commands are equal exactly when their
 * messages are equal.
 */
public final class ShowError extends UiCommand {
    public final String message;

    public ShowError(String message) {
        super(null);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowError)) return false;
        ShowError showerror = (ShowError) other;
        return Intrinsics.areEqual(this.message, showerror.message);
    }

    public final int hashCode() {
        // The message's String hash is the whole hash, which keeps it consistent with equals.
        return this.message.hashCode();
    }

    public final String toString() {
        return HashCodeHelper.appendStringAndBuild(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
