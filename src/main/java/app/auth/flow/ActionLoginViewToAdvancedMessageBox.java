/*
 * Carries the arguments for one navigation action from the login screen to a message box that can
 * also carry a web button URL. The five values are fixed at construction. getArguments copies them
 * into a new Bundle, and equals, hashCode and toString compare, hash and print all five, so two
 * instances with the same values are interchangeable.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginViewToAdvancedMessageBox implements NavDirections {
    public final int titleRes;
    public final int msgRes;
    public final int confirmBtnRes;
    public final int msgArrayRes;
    public final String webBtnUrl;
    /**
     * Set once in the primary constructor; the defaulting constructor delegates there, so every
     * instance reports the same id.
     */
    public final int actionId;

    public ActionLoginViewToAdvancedMessageBox(int titleRes2, int msgRes2, int confirmBtnRes2, int msgArrayRes2, String webBtnUrl2) {
        this.titleRes = titleRes2;
        this.msgRes = msgRes2;
        this.confirmBtnRes = confirmBtnRes2;
        this.msgArrayRes = msgArrayRes2;
        this.webBtnUrl = webBtnUrl2;
        // R.id.action_loginView_to_advancedMessageBox
        this.actionId = 2131427407;
    }

    /**
     * Defaulting constructor: bit 8 of i replaces msgArrayRes with 0, and bit 16 replaces
     * webBtnUrl with the string "None"; no other bit is tested. For example, i = 24 defaults both
     * values, i = 8 defaults only the array, and i = 0 keeps every passed value.
     */
    public ActionLoginViewToAdvancedMessageBox(int titleRes2, int msgRes2, int confirmBtnRes2, int msgArrayRes2, String webBtnUrl2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(titleRes2, msgRes2, confirmBtnRes2, (i & 8) != 0 ? 0 : msgArrayRes2, (i & 16) != 0 ? "None" : webBtnUrl2);
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changes to a returned Bundle never reach this
        // object's fields.
        Bundle result = new Bundle();
        result.putInt("titleRes", this.titleRes);
        result.putInt("msgRes", this.msgRes);
        result.putInt("msgArrayRes", this.msgArrayRes);
        result.putInt("confirmBtnRes", this.confirmBtnRes);
        result.putString("webBtnUrl", this.webBtnUrl);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginViewToAdvancedMessageBox)) {
            return false;
        }
        ActionLoginViewToAdvancedMessageBox actionLoginViewToAdvancedMessageBox = (ActionLoginViewToAdvancedMessageBox) other;
        if (this.titleRes != actionLoginViewToAdvancedMessageBox.titleRes) {
            return false;
        }
        if (this.msgRes != actionLoginViewToAdvancedMessageBox.msgRes) {
            return false;
        }
        if (this.confirmBtnRes != actionLoginViewToAdvancedMessageBox.confirmBtnRes) {
            return false;
        }
        if (this.msgArrayRes != actionLoginViewToAdvancedMessageBox.msgArrayRes) {
            return false;
        }
        // webBtnUrl may be null; areEqual treats two nulls as equal and a null against a non-null
        // as unequal.
        if (!Intrinsics.areEqual(this.webBtnUrl, actionLoginViewToAdvancedMessageBox.webBtnUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints through HashCodeHelper.combine, then adds the URL hash, counting 0
        // for a null URL. It covers exactly the fields that equals compares, so equal instances
        // give equal hashes.
        int result = Integer.hashCode(this.titleRes) * 31;
        int result2 = HashCodeHelper.combine(this.msgRes, result, 31);
        int result3 = HashCodeHelper.combine(this.confirmBtnRes, result2, 31);
        int result4 = HashCodeHelper.combine(this.msgArrayRes, result3, 31);
        String url = this.webBtnUrl;
        return result4 + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        // The prefix and field labels are built here; HashCodeHelper.appendAndBuild receives the
        // builder, the URL and the closing parenthesis.
        return HashCodeHelper.appendAndBuild(new StringBuilder("ActionLoginViewToAdvancedMessageBox(titleRes=").append(this.titleRes).append(", msgRes=")
                .append(this.msgRes).append(", confirmBtnRes=").append(this.confirmBtnRes).append(", msgArrayRes=").append(this.msgArrayRes)
                .append(", webBtnUrl="), this.webBtnUrl, ")");
    }
}
