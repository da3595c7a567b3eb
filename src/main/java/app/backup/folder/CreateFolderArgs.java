/*
 * Holds the navigation arguments for the create-folder screen: a single int request code that
 * comes from a Bundle via fromBundle or from a constructor. Equality and hashing depend on that
 * code alone. The no-argument constructor and the masked constructor both fall back to a request
 * code of 0.
 */
package app.backup.folder;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreateFolderArgs implements NavArgs {
    public static final CreateFolderArgsCompanion Companion = new CreateFolderArgsCompanion(null);
    public final int requestCode;

    public CreateFolderArgs() {
        this(0, 1, null);
    }

    /**
     * Reads "request_code" from the bundle and uses 0 when the key is absent. The bundle's class
     * loader is set before anything is read from it.
     */
    public static final CreateFolderArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CreateFolderArgs.class.getClassLoader());
        int requestCode = bundle.containsKey("request_code") ? bundle.getInt("request_code") : 0;
        return new CreateFolderArgs(requestCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreateFolderArgs) && this.requestCode == ((CreateFolderArgs) obj).requestCode;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.requestCode);
    }

    @Override
    public final String toString() {
        // Produces text such as "CreateBackupFolderActionArgs(requestCode=5)" for a code of 5.
        return util.HashCodeHelper.appendIntAndBuild(new StringBuilder("CreateBackupFolderActionArgs(requestCode="), this.requestCode, ")");
    }

    public CreateFolderArgs(int requestCode) {
        this.requestCode = requestCode;
    }

    // Bit 0 of the mask means the request code was left out
    public CreateFolderArgs(int requestCode, int mask, DefaultConstructorMarker marker) {
        // For example, (7, 1, null) yields a request code of 0, while (7, 0, null) keeps 7.
        this((mask & 1) != 0 ? 0 : requestCode);
    }
}
