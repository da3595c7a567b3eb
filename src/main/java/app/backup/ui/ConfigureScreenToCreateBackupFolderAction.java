/*
 * Navigation directions that carry one int request code, under the key request_code, to a fixed
 * action id. Equality and hashing use only the request code, so two instances with the same code
 * are equal and hash alike. The no-argument constructor goes through the mask constructor, which
 * gives a request code of 0.
 */
package app.backup.ui;

import android.os.Bundle;

import util.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final /* data */ class ConfigureScreenToCreateBackupFolderAction implements androidx.navigation.NavDirections {
    public final int requestCode;
    public final int destinationId;

    public ConfigureScreenToCreateBackupFolderAction() {
        this(0, 1, null);
    }

    /**
     * Builds a fresh Bundle on each call, so changes a caller makes to it never reach this object.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", this.requestCode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.destinationId;
    }

    /**
     * The action id is not compared, because every instance gets the same id from the constructor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureScreenToCreateBackupFolderAction)) {
            return false;
        }
        ConfigureScreenToCreateBackupFolderAction configureScreenToCreateBackupFolderAction = (ConfigureScreenToCreateBackupFolderAction) obj;
        return this.requestCode == configureScreenToCreateBackupFolderAction.requestCode;
    }

    public final int hashCode() {
        return Integer.hashCode(this.requestCode);
    }

    public final String toString() {
        return HashCodeHelper.appendIntAndBuild(new StringBuilder("ActionMobileBackupConfigureScreenToCreateBackupFolder(requestCode="), this.requestCode, ")");
    }

    /**
     * Every instance gets the same action id; only the request code varies.
     */
    public ConfigureScreenToCreateBackupFolderAction(int i) {
        this.requestCode = i;
        // R.id.actionMobileBackupConfigureScreenToCreateBackupFolder
        this.destinationId = 2131427414;
    }

    /**
     * Default-argument entry: bit 0 of the mask swaps the passed code for 0, so (7, 1, null)
     * yields code 0 while (7, 0, null) keeps 7.
     */
    public /* synthetic */ ConfigureScreenToCreateBackupFolderAction(int i, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : i);
    }
}
