/*
 * Carries a single int argument, key_dialog_mesage, for the navigation action from the login
 * screen to the loading screen. Equality, hashing and printing all rest on that one value.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;

public final class ActionLoginViewToLoadingScreen implements NavDirections {
    /**
     * Passed through unchanged; no range check is made on it.
     */
    public final int keyDialogMesage;

    public ActionLoginViewToLoadingScreen(int keyDialogMesage2) {
        this.keyDialogMesage = keyDialogMesage2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("key_dialog_mesage", this.keyDialogMesage);
        return result;
    }

    @Override
    public final int getActionId() {
        // R.id.action_loginView_to_loadingScreen
        return 2131427408;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginViewToLoadingScreen)) {
            return false;
        }
        // Identity is checked first and any other type is unequal, so equality comes down to
        // comparing the one int.
        return this.keyDialogMesage == ((ActionLoginViewToLoadingScreen) other).keyDialogMesage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.keyDialogMesage);
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ActionLoginViewToLoadingScreen(keyDialogMesage="), this.keyDialogMesage, ")");
    }
}
