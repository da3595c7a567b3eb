/*
 * Describes one navigation action: a fixed action id plus three arguments (a root file, a
 * cold-start flag and a sharer subdomain) that getArguments packs into a Bundle under fixed keys.
 * Equality, hashing and toString cover the three arguments. The no-argument and masked
 * constructors fill omitted arguments with null, false and an empty string, then delegate to the
 * main constructor.
 */
package app.devices.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDevicesExplorerScreenToDevicesFileExplorerScreen implements NavDirections {
    public final int actionId;
    public final boolean coldStart;
    public final FileEntity rootFile;
    /**
     * Never null, because the main constructor rejects null; this lets hashCode call hashCode on
     * it directly.
     */
    public final String sharerSubdomain;

    public ActionDevicesExplorerScreenToDevicesFileExplorerScreen() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: a null file,
        // false and an empty subdomain.
        this((FileEntity) null, false, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDevicesExplorerScreenToDevicesFileExplorerScreen)) {
            return false;
        }
        ActionDevicesExplorerScreenToDevicesFileExplorerScreen actionDevicesExplorerScreenToDevicesFileExplorerScreen = (ActionDevicesExplorerScreenToDevicesFileExplorerScreen) obj;
        // actionId is left out of the comparison, and the main constructor gives every instance
        // the same value.
        if (!Intrinsics.areEqual(this.rootFile, actionDevicesExplorerScreenToDevicesFileExplorerScreen.rootFile) || this.coldStart != actionDevicesExplorerScreenToDevicesFileExplorerScreen.coldStart) {
            return false;
        }
        return Intrinsics.areEqual(this.sharerSubdomain, actionDevicesExplorerScreenToDevicesFileExplorerScreen.sharerSubdomain);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.rootFile;
        // A null rootFile counts as 0. That value times 31 goes to the helper together with
        // coldStart, and the subdomain hash is added to the helper's result.
        return this.sharerSubdomain.hashCode() + HashCodeHelper.hashWithBoolean((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.coldStart);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not on the value, so a null rootFile is still written under
        // the key. If FileEntity were neither Parcelable nor Serializable, the key would be left
        // out.
        if (Parcelable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putParcelable("key_root_file", this.rootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) this.rootFile);
        }
        bundle.putBoolean("key_cold_start", this.coldStart);
        bundle.putString("key_sharer_subdomain", this.sharerSubdomain);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionDevicesExplorerScreenToDevicesFileExplorerScreen(keyRootFile=");
        sb.append(this.rootFile);
        sb.append(", keyColdStart=");
        sb.append(this.coldStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.finishToString(sb, this.sharerSubdomain, ")");
    }

    public ActionDevicesExplorerScreenToDevicesFileExplorerScreen(FileEntity fileEntity, boolean coldStart, String keySharerSubdomain) {
        Intrinsics.checkNotNullParameter(keySharerSubdomain, "keySharerSubdomain");
        this.rootFile = fileEntity;
        this.coldStart = coldStart;
        this.sharerSubdomain = keySharerSubdomain;
        this.actionId = 2131427402;
    }

    public ActionDevicesExplorerScreenToDevicesFileExplorerScreen(FileEntity fileEntity, boolean coldStart, String keySharerSubdomain, int defaultsMask, DefaultConstructorMarker marker) {
        // Each set bit in the mask swaps one argument for its default: 1 for the file, 2 for the
        // flag and 4 for the subdomain. With mask 5, only coldStart comes from the caller.
        this((defaultsMask & 1) != 0 ? null : fileEntity, (defaultsMask & 2) != 0 ? false : coldStart, (defaultsMask & 4) != 0 ? "" : keySharerSubdomain);
    }
}
