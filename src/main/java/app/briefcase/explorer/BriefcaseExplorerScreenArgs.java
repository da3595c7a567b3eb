/*
 * Rebuilds the explorer screen's arguments (root file, cold-start flag and sharer subdomain) from
 * a navigation Bundle and holds them as fixed fields. fromBundle reads the keys written by the two
 * action classes' getArguments and fills a default for any missing key. The constructors apply the
 * same defaults when values are omitted. equals, hashCode and toString cover all three fields.
 */
package app.briefcase.explorer;

import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import util.HashCodeHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class BriefcaseExplorerScreenArgs implements NavArgs {

    public static final BriefcaseExplorerScreenArgsCompanion Companion;
    public final boolean keyColdStart;
    public final String keySharerSubdomain;
    public final FileEntity keyRootFile;

    static {
        Companion = new BriefcaseExplorerScreenArgsCompanion(null);
    }

    public BriefcaseExplorerScreenArgs() {
        this(null, false, null, 7, null);
    }

    public static final BriefcaseExplorerScreenArgs fromBundle(Bundle bundle) {
        FileEntity fileEntity;
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any value is read, so that a Parcelable root file can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(BriefcaseExplorerScreenArgs.class.getClassLoader());
        if (!bundle.containsKey("key_root_file")) {
            fileEntity = null;
        } else {
            // The key is present but FileEntity is neither Parcelable nor Serializable, so the
            // method fails with UnsupportedOperationException before reading the value.
            if (!Parcelable.class.isAssignableFrom(FileEntity.class) && !Serializable.class.isAssignableFrom(FileEntity.class)) {
                throw new UnsupportedOperationException(FileEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value yields a null root file, the same result as a missing
            // key.
            fileEntity = (FileEntity) bundle.get("key_root_file");
        }
        // A missing cold-start key means false.
        boolean coldStart = bundle.containsKey("key_cold_start") ? bundle.getBoolean("key_cold_start") : false;
        if (bundle.containsKey("key_sharer_subdomain")) {
            string = bundle.getString("key_sharer_subdomain");
            // A key that exists but maps to null is rejected, whereas a missing key falls back to
            // an empty string below. For example, a bundle holding only key_cold_start=true yields
            // (null, true, "").
            if (string == null) {
                throw new IllegalArgumentException("Argument \"key_sharer_subdomain\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "";
        }
        return new BriefcaseExplorerScreenArgs(fileEntity, coldStart, string);
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public BriefcaseExplorerScreenArgs(FileEntity fileEntity, boolean coldStart, String str, int i, DefaultConstructorMarker marker) {
        // Defaults match fromBundle: bit 1 gives a null root file, bit 2 gives false and bit 4
        // gives an empty subdomain.
        this((i & 1) != 0 ? null : fileEntity, (i & 2) != 0 ? false : coldStart, (i & 4) != 0 ? "" : str);
    }

    public BriefcaseExplorerScreenArgs(FileEntity fileEntity, boolean coldStart, String str) {
        Intrinsics.checkNotNullParameter(str, "keySharerSubdomain");
        this.keyRootFile = fileEntity;
        this.keyColdStart = coldStart;
        this.keySharerSubdomain = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BriefcaseExplorerScreenArgs)) {
            return false;
        }
        BriefcaseExplorerScreenArgs other = (BriefcaseExplorerScreenArgs) obj;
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
        // Both construction paths reject a null subdomain, so calling hashCode on it directly
        // cannot throw.
        return this.keySharerSubdomain.hashCode() + HashCodeHelper.hashWith((fileEntity == null ? 0 : fileEntity.hashCode()) * 31, 31, this.keyColdStart);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BriefcaseExplorerScreenArgs(keyRootFile=");
        sb.append(this.keyRootFile);
        sb.append(", keyColdStart=");
        sb.append(this.keyColdStart);
        sb.append(", keySharerSubdomain=");
        return HashCodeHelper.finish(sb, this.keySharerSubdomain, ")");
    }
}
