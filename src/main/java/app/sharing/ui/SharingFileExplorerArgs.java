/*
 * Navigation directions from the sharing explorer screen to the sharing file explorer screen. They
 * carry the root file, a cold-start flag and the sharer subdomain. getArguments writes these under
 * key_root_file, key_cold_start and key_sharer_subdomain, which the target must read with the same
 * keys. equals, hashCode and toString all cover the three values.
 */
package app.sharing.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import util.HashCodeHelper;

public final class SharingFileExplorerArgs implements NavDirections {
    public final int actionId;
    public final boolean coldStart;
    public final FileEntity rootFile;
    public final String sharerSubdomain;

    public SharingFileExplorerArgs() {
        // Mask 7 sets bits 1, 2 and 4, so every default applies: a null file, false and an empty
        // subdomain.
        this(null, false, null, 7, null);
    }

    public SharingFileExplorerArgs(FileEntity fileEntity, boolean z, String keySharerSubdomain) {
        // The subdomain must be non-null or this throws, while rootFile may be null.
        Intrinsics.checkNotNullParameter(keySharerSubdomain, "keySharerSubdomain");
        this.rootFile = fileEntity;
        this.coldStart = z;
        this.sharerSubdomain = keySharerSubdomain;
        this.actionId = R.id.action_sharing_explorer_screen_to_sharing_file_explorer_screen;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Chooses the Bundle method by FileEntity's runtime type. If FileEntity implements neither
        // interface, no root file entry is written at all.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharingFileExplorerArgs)) {
            return false;
        }
        SharingFileExplorerArgs sharingFileExplorerArgs = (SharingFileExplorerArgs) other;
        if (!Intrinsics.areEqual(this.rootFile, sharingFileExplorerArgs.rootFile) || this.coldStart != sharingFileExplorerArgs.coldStart || !Intrinsics.areEqual(this.sharerSubdomain, sharingFileExplorerArgs.sharerSubdomain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.rootFile;
        // A null rootFile counts as 0. That value times 31 goes, with 31 and coldStart, to
        // HashCodeHelper.hashBoolean, and the subdomain hash is added last.
        return this.sharerSubdomain.hashCode() + HashCodeHelper.hashBoolean((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.coldStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSharingExplorerScreenToSharingFileExplorerScreen(keyRootFile=");
        sb.append(this.rootFile);
        sb.append(", keyColdStart=");
        sb.append(this.coldStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.appendSuffix(sb, this.sharerSubdomain, ")");
    }

    public SharingFileExplorerArgs(FileEntity fileEntity, boolean z, String str, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each set bit of i replaces an argument with its default. For example, i = 6 keeps the
        // given file but uses false and an empty subdomain.
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "" : str);
    }
}
