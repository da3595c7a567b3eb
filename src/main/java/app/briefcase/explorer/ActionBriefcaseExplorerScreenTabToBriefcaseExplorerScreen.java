/*
 * Builds the navigation action from the tab screen to the briefcase explorer, holding the root
 * file, cold-start flag and sharer subdomain that the explorer receives. The action id is fixed in
 * the constructor, and getArguments packs the three values under the keys
 * BriefcaseExplorerScreenArgs.fromBundle reads. Equality, hashing and toString use those three
 * values and ignore the action id, which is the same for every instance.
 */
package app.briefcase.explorer;

import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.briefcase.R;
import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import util.HashCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen implements NavDirections {
    public final boolean keyColdStart;
    public final int actionId;
    public final String keySharerSubdomain;
    public final FileEntity keyRootFile;

    public ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen() {
        // Passing mask 7 with null values makes the masked constructor substitute null, false and
        // an empty string for all three arguments.
        this(null, false, null, 7, null);
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(FileEntity fileEntity, boolean coldStart, String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : coldStart, (i & 4) != 0 ? "" : str);
    }

    public ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(FileEntity fileEntity, boolean coldStart, String str) {
        // The subdomain must not be null here. An absent value should arrive as an empty string,
        // which the masked constructor supplies when bit 4 is set.
        Intrinsics.checkNotNullParameter(str, "keySharerSubdomain");
        this.keyRootFile = fileEntity;
        this.keyColdStart = coldStart;
        this.keySharerSubdomain = str;
        this.actionId = R.id.action_tab_to_briefcase_explorerScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The storage branch depends on which interface the FileEntity class implements, not on
        // the instance, so every call takes the same branch. With neither interface the key is
        // omitted, and fromBundle then yields a null root file.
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
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the order root file, cold start, subdomain; Intrinsics.areEqual
        // accepts a null root file on either side.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen)) {
            return false;
        }
        ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen other = (ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen) obj;
        if (!Intrinsics.areEqual(this.keyRootFile, other.keyRootFile)) {
            return false;
        }
        if (this.keyColdStart != other.keyColdStart) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keySharerSubdomain, other.keySharerSubdomain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.keyRootFile;
        return this.keySharerSubdomain.hashCode() + HashCodeHelper.hashWith((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.keyColdStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(keyRootFile=");
        sb.append(this.keyRootFile);
        sb.append(", keyColdStart=");
        sb.append(this.keyColdStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.finish(sb, this.keySharerSubdomain, ")");
    }
}
