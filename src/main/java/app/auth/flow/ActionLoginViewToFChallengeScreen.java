/*
 * Carries the arguments for the navigation action from the login screen to the challenge screen:
 * the supported mode, user and password strings. getArguments copies them into a new Bundle under
 * fixed string keys. equals, hashCode and toString all use the same three fields.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginViewToFChallengeScreen implements NavDirections {
    /**
     * hashCode reads this field without a null check, so it must be non-null whenever the instance
     * is hashed.
     */
    public final String keySupported2faMode;
    public final String keyUser;
    public final String keyPassword;

    public ActionLoginViewToFChallengeScreen(String keySupported2faMode2, String keyUser2, String keyPassword2) {
        this.keySupported2faMode = keySupported2faMode2;
        this.keyUser = keyUser2;
        this.keyPassword = keyPassword2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("key_supported_2fa_mode", this.keySupported2faMode);
        result.putString("key_user", this.keyUser);
        result.putString("key_password", this.keyPassword);
        return result;
    }

    @Override
    public final int getActionId() {
        // R.id.action_loginView_to_fChallengeScreen
        return 2131427406;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginViewToFChallengeScreen)) {
            return false;
        }
        ActionLoginViewToFChallengeScreen actionLoginViewToFChallengeScreen = (ActionLoginViewToFChallengeScreen) other;
        // Each comparison goes through areEqual, which accepts a null on either side.
        if (!Intrinsics.areEqual(this.keySupported2faMode, actionLoginViewToFChallengeScreen.keySupported2faMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyUser, actionLoginViewToFChallengeScreen.keyUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyPassword, actionLoginViewToFChallengeScreen.keyPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.keySupported2faMode.hashCode() * 31;
        String str2 = this.keyUser;
        // Two-step fold with multiplier 31: for mode hash m, user hash u and password hash p, the
        // result is (m*31 + u)*31 + p. A null user or password counts as 0.
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.keyPassword;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ActionLoginViewToFChallengeScreen(keySupported2faMode=").append(this.keySupported2faMode)
                .append(", keyUser=").append(this.keyUser).append(", keyPassword="), this.keyPassword, ")");
    }
}
