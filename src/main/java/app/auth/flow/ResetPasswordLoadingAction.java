/*
 * Immutable navigation directions that carry one integer, keyDialogMessage, and point at a single
 * fixed action id. getArguments packs the integer into a Bundle, and equals, hashCode and toString
 * depend only on that integer, so instances built with the same value are equal and hash alike.
 */
package app.auth.flow;

import android.os.Bundle;

import util.HashCodeHelper;

import androidx.navigation.NavDirections;

public final class ResetPasswordLoadingAction implements NavDirections {
    public final int keyDialogMessage;

    public ResetPasswordLoadingAction(int keyDialogMessage) {
        this.keyDialogMessage = keyDialogMessage;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on every call, so a caller that changes the returned Bundle does
        // not affect this object.
        bundle.putInt("key_dialog_mesage", this.keyDialogMessage);
        return bundle;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return 2131427426;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordLoadingAction)) {
            return false;
        }
        // The cast is safe because the instanceof check above already returned false for any other
        // type, including null.
        return this.keyDialogMessage == ((ResetPasswordLoadingAction) other).keyDialogMessage;
    }

    public int hashCode() {
        return Integer.hashCode(this.keyDialogMessage);
    }

    public String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ActionResetPasswordViewToLoadingScreen(keyDialogMesage="), this.keyDialogMessage, ")");
    }
}
