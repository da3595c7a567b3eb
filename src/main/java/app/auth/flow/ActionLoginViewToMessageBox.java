/*
 * Carries four int arguments for the navigation action from the login screen to a plain message
 * box: title, message, confirm button and message array. Unlike the advanced variant, it has no
 * URL field, and getActionId returns its fixed id directly. All four values take part in equals,
 * hashCode and toString.
 */
package app.auth.flow;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;

public final class ActionLoginViewToMessageBox implements NavDirections {
    public final int titleRes;
    public final int msgRes;
    public final int confirmBtnRes;
    public final int msgArrayRes;

    public ActionLoginViewToMessageBox(int titleRes2, int msgRes2, int confirmBtnRes2, int msgArrayRes2) {
        this.titleRes = titleRes2;
        this.msgRes = msgRes2;
        this.confirmBtnRes = confirmBtnRes2;
        this.msgArrayRes = msgArrayRes2;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, with one int entry per field.
        Bundle result = new Bundle();
        result.putInt("titleRes", this.titleRes);
        result.putInt("msgRes", this.msgRes);
        result.putInt("confirmBtnRes", this.confirmBtnRes);
        result.putInt("msgArrayRes", this.msgArrayRes);
        return result;
    }

    @Override
    public final int getActionId() {
        // R.id.action_loginView_to_messageBox
        return 2131427410;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginViewToMessageBox)) {
            return false;
        }
        ActionLoginViewToMessageBox actionLoginViewToMessageBox = (ActionLoginViewToMessageBox) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.titleRes != actionLoginViewToMessageBox.titleRes) {
            return false;
        }
        if (this.msgRes != actionLoginViewToMessageBox.msgRes) {
            return false;
        }
        if (this.confirmBtnRes != actionLoginViewToMessageBox.confirmBtnRes) {
            return false;
        }
        return this.msgArrayRes == actionLoginViewToMessageBox.msgArrayRes;
    }

    @Override
    public final int hashCode() {
        // The hash of titleRes times 31 starts the chain. msgRes and confirmBtnRes are folded in
        // through HashCodeHelper.combine, and the hash of msgArrayRes is added to that result as
        // the last step.
        int result = Integer.hashCode(this.titleRes) * 31;
        int result2 = HashCodeHelper.combine(this.msgRes, result, 31);
        int result3 = HashCodeHelper.combine(this.confirmBtnRes, result2, 31);
        return Integer.hashCode(this.msgArrayRes) + result3;
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("ActionLoginViewToMessageBox(titleRes=").append(this.titleRes).append(", msgRes=").append(this.msgRes)
                .append(", confirmBtnRes=").append(this.confirmBtnRes).append(", msgArrayRes="), this.msgArrayRes, ")");
    }
}
