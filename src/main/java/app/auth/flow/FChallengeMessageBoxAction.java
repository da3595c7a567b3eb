/*
 * Navigation directions that carry four integers, titleRes, msgRes, confirmBtnRes and msgArrayRes,
 * and point at a single fixed action id. getArguments copies each field into a new Bundle under a
 * key equal to the field's name. equals, hashCode and toString all use all four fields, so two
 * instances are equal only when every field matches.
 */
package app.auth.flow;

import android.os.Bundle;


import util.HashCodeHelper;

import androidx.navigation.NavDirections;

public final class FChallengeMessageBoxAction implements NavDirections {
    public final int confirmBtnRes;
    public final int msgArrayRes;
    public final int msgRes;
    public final int titleRes;

    public FChallengeMessageBoxAction(int titleRes2, int msgRes2, int confirmBtnRes2, int msgArrayRes2) {
        this.titleRes = titleRes2;
        this.msgRes = msgRes2;
        this.confirmBtnRes = confirmBtnRes2;
        this.msgArrayRes = msgArrayRes2;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call; the four keys must stay identical to the field
        // names for readers that look them up by name.
        Bundle result = new Bundle();
        result.putInt("titleRes", this.titleRes);
        result.putInt("msgRes", this.msgRes);
        result.putInt("confirmBtnRes", this.confirmBtnRes);
        result.putInt("msgArrayRes", this.msgArrayRes);
        return result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
        return 2131427384;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FChallengeMessageBoxAction)) {
            return false;
        }
        FChallengeMessageBoxAction otherData = (FChallengeMessageBoxAction) other;
        // Fields are compared in constructor order and the first mismatch returns false at once.
        if (this.titleRes != otherData.titleRes) {
            return false;
        }
        if (this.msgRes != otherData.msgRes) {
            return false;
        }
        if (this.confirmBtnRes != otherData.confirmBtnRes) {
            return false;
        }
        return this.msgArrayRes == otherData.msgArrayRes;
    }

    public int hashCode() {
        // All four fields that equals compares feed into the hash, so equal instances hash alike:
        // the start value is titleRes's hash times 31, and msgArrayRes's hash is added last,
        // outside HashCodeHelper.
        return Integer.hashCode(this.msgArrayRes) + HashCodeHelper.combine(this.confirmBtnRes, HashCodeHelper.combine(this.msgRes, Integer.hashCode(this.titleRes) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each field is printed as name=value in constructor order, under the label written here
        // rather than the class name.
        sb.append("ActionFChallengeScreenToMessageBox2(titleRes=").append(this.titleRes).append(", msgRes=");
        sb.append(this.msgRes).append(", confirmBtnRes=").append(this.confirmBtnRes).append(", msgArrayRes=");
        return HashCodeHelper.appendAndBuild(sb, this.msgArrayRes, ")");
    }
}
