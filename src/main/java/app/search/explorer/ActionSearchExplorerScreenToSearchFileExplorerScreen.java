/*
 * Describes one navigation action. It carries an optional root file, a cold-start flag and a
 * sharer subdomain, and returns a fixed action id. It packs the three values into a Bundle under
 * string keys for the destination to read. Equality, hashing and toString cover only those three
 * values.
 */
package app.search.explorer;

import android.os.Bundle;
import android.os.Parcelable;

import util.HashCodeHelper;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import androidx.navigation.NavDirections;

/**
 * Immutable once built; every field is final and is set only through the three-argument
 * constructor.
 */
public final class ActionSearchExplorerScreenToSearchFileExplorerScreen implements NavDirections {
    public final FileEntity keyRootFile;
    public final boolean keyColdStart;
    public final String keySharerSubdomain;
    public final int actionId;

    public ActionSearchExplorerScreenToSearchFileExplorerScreen() {
        // Mask 7 sets bits 1, 2 and 4, so the defaulting constructor below yields a null root
        // file, false and an empty subdomain.
        this(null, false, null, 7, null);
    }

    public ActionSearchExplorerScreenToSearchFileExplorerScreen(FileEntity fileEntity, boolean z, String str) {
        // A null subdomain is rejected here, which lets hashCode call
        // keySharerSubdomain.hashCode() without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "keySharerSubdomain");
        this.keyRootFile = fileEntity;
        this.keyColdStart = z;
        this.keySharerSubdomain = str;
        // The id is the same for every instance and is left out of equals and hashCode.
        this.actionId = 2131427430;
    }

    public ActionSearchExplorerScreenToSearchFileExplorerScreen(FileEntity fileEntity, boolean z, String str, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default; for example i = 2 keeps fileEntity
        // and str but forces the flag to false.
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : z, (i & 4) != 0 ? "" : str);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionSearchExplorerScreenToSearchFileExplorerScreen)) {
            return false;
        }
        ActionSearchExplorerScreenToSearchFileExplorerScreen action = (ActionSearchExplorerScreenToSearchFileExplorerScreen) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.keyRootFile, action.keyRootFile) && this.keyColdStart == action.keyColdStart && kotlin.jvm.internal.Intrinsics.areEqual(this.keySharerSubdomain, action.keySharerSubdomain);
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from FileEntity's type at run time; if it implements neither
        // interface, no root-file entry is written.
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
        // A null root file contributes 0 before the flag and the subdomain hash are folded in.
        return this.keySharerSubdomain.hashCode() + HashCodeHelper.hashBoolean((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.keyColdStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSearchExplorerScreenToSearchFileExplorerScreen(keyRootFile=");
        sb.append(this.keyRootFile);
        sb.append(", keyColdStart=");
        sb.append(this.keyColdStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.appendAndBuild(sb, this.keySharerSubdomain, ")");
    }
}
