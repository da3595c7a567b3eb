/*
 * Describes one navigation step to the backup file explorer screen. It holds a nullable root file,
 * a cold-start flag and a sharer subdomain, returns a fixed action id, and packs the three values
 * into a Bundle under string keys when the navigation library asks for arguments. Equality and
 * hashing use exactly these three values.
 */
package app.backup.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToBackupFileExplorerScreen implements NavDirections {
    public final int actionId;
    public final boolean keyColdStart;
    public final FileEntity keyRootFile;
    public final String keySharerSubdomain;

    public ActionToBackupFileExplorerScreen() {
        // Mask 7 sets all three default bits, so this gives a null root file, false and an empty
        // subdomain.
        this(null, false, null, 7, null);
    }

    public ActionToBackupFileExplorerScreen(FileEntity fileEntity, boolean z, String str) {
        // A null subdomain throws here before any field is set; the root file may be null.
        Intrinsics.checkNotNullParameter(str, "keySharerSubdomain");
        this.keyRootFile = fileEntity;
        this.keyColdStart = z;
        this.keySharerSubdomain = str;
        // Fixed id handed back by getActionId; it does not depend on the arguments.
        this.actionId = 2131427416;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToBackupFileExplorerScreen)) {
            return false;
        }
        ActionToBackupFileExplorerScreen actionToBackupFileExplorerScreen = (ActionToBackupFileExplorerScreen) obj;
        if (Intrinsics.areEqual(this.keyRootFile, actionToBackupFileExplorerScreen.keyRootFile) && this.keyColdStart == actionToBackupFileExplorerScreen.keyColdStart && Intrinsics.areEqual(this.keySharerSubdomain, actionToBackupFileExplorerScreen.keySharerSubdomain)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The file goes in as a Parcelable if FileEntity implements Parcelable, otherwise as
        // Serializable; if it is neither, the key is left out of the Bundle.
        if (Parcelable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putParcelable("key_root_file", this.keyRootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) this.keyRootFile);
        }
        bundle.putBoolean("key_cold_start", this.keyColdStart);
        bundle.putString("key_sharer_subdomain", this.keySharerSubdomain);
        return bundle;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.keyRootFile;
        // A null root file contributes 0 before the flag and the subdomain hash are mixed in.
        int combineHash = HashCodeHelper.combineHash((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.keyColdStart);
        return this.keySharerSubdomain.hashCode() + combineHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionMobileBackupScreenToBackupFileExplorerScreen(keyRootFile=");
        builder.append(this.keyRootFile);
        builder.append(", keyColdStart=");
        builder.append(this.keyColdStart);
        builder.append(", keySharerSubdomain=");
        return HashCodeHelper.appendField(builder, this.keySharerSubdomain, ")");
    }

    public ActionToBackupFileExplorerScreen(FileEntity fileEntity, boolean z, String str, int i, DefaultConstructorMarker marker) {
        // Each set bit in i replaces one argument with its default: bit 1 the file (null), bit 2
        // the flag (false), bit 4 the subdomain (""). For example, i = 4 keeps the given file and
        // flag and uses "".
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "" : str);
    }
}
