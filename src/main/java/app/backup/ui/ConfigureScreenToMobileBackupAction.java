/*
 * Navigation directions that carry one boolean, start_backup, to a fixed action id. Equality and
 * hashing depend only on that flag, so there are just two distinct values. The no-argument
 * constructor goes through the mask constructor and starts with the flag false.
 */
package app.backup.ui;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final /* data */ class ConfigureScreenToMobileBackupAction implements androidx.navigation.NavDirections {
    public final boolean startBackup;
    public final int destinationId;

    public ConfigureScreenToMobileBackupAction() {
        this(false, 1, null);
    }

    /**
     * A new Bundle is built per call with the flag always present, false included.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("start_backup", this.startBackup);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.destinationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigureScreenToMobileBackupAction)) {
            return false;
        }
        ConfigureScreenToMobileBackupAction configureScreenToMobileBackupAction = (ConfigureScreenToMobileBackupAction) obj;
        return this.startBackup == configureScreenToMobileBackupAction.startBackup;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.startBackup);
    }

    /**
     * Prints, for example,
     * ActionMobileBackupConfigureScreenToMobileBackupScreen(startBackup=true).
     */
    public final String toString() {
        return "ActionMobileBackupConfigureScreenToMobileBackupScreen(startBackup=" + this.startBackup + ")";
    }

    /**
     * Default-argument entry: when bit 0 of the mask is set, the passed flag is ignored and false
     * is used, so (true, 1, null) gives false.
     */
    public /* synthetic */ ConfigureScreenToMobileBackupAction(boolean startBackup, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : startBackup);
    }

    /**
     * The action id is the same for every instance; only startBackup varies.
     */
    public ConfigureScreenToMobileBackupAction(boolean startBackup) {
        this.startBackup = startBackup;
        // R.id.actionMobileBackupConfigureScreenToMobileBackupScreen
        this.destinationId = 2131427415;
    }
}
