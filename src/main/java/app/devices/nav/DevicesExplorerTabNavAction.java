/*
 * Describes a navigation action with a fixed action id and one optional root file. getArguments
 * places the file in a Bundle under key_root_file, as a Parcelable or a Serializable depending on
 * what FileEntity implements. Equality and hashing follow the root file alone.
 */
package app.devices.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesExplorerTabNavAction implements NavDirections {
    public final int actionId;
    public final FileEntity rootFile;

    public DevicesExplorerTabNavAction() {
        // Mask 1 sets the only default bit, so the root file becomes null.
        this((FileEntity) null, 1, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesExplorerTabNavAction)) {
            return false;
        }
        DevicesExplorerTabNavAction devicesExplorerTabNavAction = (DevicesExplorerTabNavAction) obj;
        return Intrinsics.areEqual(this.rootFile, devicesExplorerTabNavAction.rootFile);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.rootFile;
        // A null root file hashes to 0, which matches equals, since equals treats two null files
        // as equal.
        if (fileEntity == null) {
            return 0;
        }
        return fileEntity.hashCode();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends on FileEntity's type, not the value, so a null root file is still
        // stored under the key.
        if (Parcelable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putParcelable("key_root_file", this.rootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) this.rootFile);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        return "ActionDevicesExplorerScreenTabToDevicesExplorerScreen(keyRootFile=" + this.rootFile + ")";
    }

    public DevicesExplorerTabNavAction(FileEntity fileEntity) {
        this.rootFile = fileEntity;
        this.actionId = 2131427401;
    }

    public DevicesExplorerTabNavAction(FileEntity fileEntity, int defaultsMask, DefaultConstructorMarker marker) {
        // With bit 1 set, the given file is ignored and null is used.
        this((defaultsMask & 1) != 0 ? null : fileEntity);
    }
}
