/*
 * Holds the single start_backup navigation argument of the mobile backup screen. fromBundle reads
 * it from a Bundle and defaults to false, and instances compare and hash by that one flag.
 */
package app.backup.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobileBackupScreenArgs implements NavArgs {
    public static final ScreenArgsCompanionFactory companion = new ScreenArgsCompanionFactory(null);
    public final boolean startBackup;

    public MobileBackupScreenArgs() {
        this(false, 1, null);
    }

    public static final MobileBackupScreenArgs fromBundle(Bundle bundle) {
        companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel values with this app's
        // classes.
        bundle.setClassLoader(MobileBackupScreenArgs.class.getClassLoader());
        // A missing key gives false, the same value the no-argument constructor produces.
        boolean startBackup = bundle.containsKey("start_backup") ? bundle.getBoolean("start_backup") : false;
        return new MobileBackupScreenArgs(startBackup);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBackupScreenArgs)) {
            return false;
        }
        return this.startBackup == ((MobileBackupScreenArgs) obj).startBackup;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.startBackup);
    }

    @Override
    public final String toString() {
        return "MobileBackupScreenArgs(startBackup=" + this.startBackup + ")";
    }

    public MobileBackupScreenArgs(boolean z) {
        this.startBackup = z;
    }

    public MobileBackupScreenArgs(boolean z, int i, DefaultConstructorMarker marker) {
        // Bit 1 of i swaps z for false; for example, new MobileBackupScreenArgs(true, 1, null)
        // holds false.
        this((i & 1) != 0 ? false : z);
    }
}
