/*
 * Describes one navigation action that carries an optional root file, a cold-start flag and a
 * sharer subdomain, and packs them into the Bundle that NavDirections hands to the destination.
 * The three fields are fixed at construction and feed getArguments, equals, hashCode and toString
 * alike, so two instances with the same values compare equal and hash alike. getArguments writes
 * its keys under the same names that BriefcaseExplorerScreenArgs.fromBundle reads back.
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

public final class ActionBriefcaseExplorerScreenSelf implements NavDirections {
    public final boolean keyColdStart;
    public final int actionId;
    public final String keySharerSubdomain;
    public final FileEntity keyRootFile;

    public ActionBriefcaseExplorerScreenSelf() {
        // Mask 7 sets bits 1, 2 and 4, so every argument takes its default: no root file, cold
        // start false and an empty subdomain.
        this(null, false, null, 7, null);
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public ActionBriefcaseExplorerScreenSelf(FileEntity fileEntity, boolean coldStart, String str, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : coldStart, (i & 4) != 0 ? "" : str);
    }

    public ActionBriefcaseExplorerScreenSelf(FileEntity fileEntity, boolean coldStart, String str) {
        // Rejects a null subdomain. The no-argument path never trips this check because the masked
        // constructor has already replaced the null with an empty string.
        Intrinsics.checkNotNullParameter(str, "keySharerSubdomain");
        this.keyRootFile = fileEntity;
        this.keyColdStart = coldStart;
        this.keySharerSubdomain = str;
        this.actionId = R.id.action_briefcaseExplorerScreen_self;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The root file is written as Parcelable if FileEntity implements that interface,
        // otherwise as Serializable; if it is neither, the key is left out. A null root file is
        // still stored under the key, mapped to null.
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
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBriefcaseExplorerScreenSelf)) {
            return false;
        }
        ActionBriefcaseExplorerScreenSelf other = (ActionBriefcaseExplorerScreenSelf) obj;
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
        // A null root file counts as 0. The result is built from exactly the three fields that
        // equals compares, so equal instances share a hash.
        return this.keySharerSubdomain.hashCode() + HashCodeHelper.hashWith((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.keyColdStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionBriefcaseExplorerScreenSelf(keyRootFile=");
        sb.append(this.keyRootFile);
        sb.append(", keyColdStart=");
        sb.append(this.keyColdStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.finish(sb, this.keySharerSubdomain, ")");
    }
}
