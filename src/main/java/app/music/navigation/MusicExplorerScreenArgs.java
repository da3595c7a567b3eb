/*
 * Holds the music explorer screen's arguments: a required music meta type, an optional root file
 * and a cold-start flag. fromBundle rebuilds them from a navigation Bundle using
 * "key_music_meta_type", "key_root_file" and "key_cold_start". It fills in defaults for the two
 * optional values and throws when the meta type is absent or null. equals, hashCode and toString
 * cover all three fields, so two instances read from matching bundles compare equal.
 */
package app.music.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.music.utils.MusicMetaData;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicExplorerScreenArgs implements NavArgs {

    public static final MusicExplorerScreenArgsCompanion Companion = new MusicExplorerScreenArgsCompanion(null);

    /**
     * Never null: the constructor rejects null, and fromBundle throws before it reaches the
     * constructor.
     */
    public final MusicMetaData musicMetaType;
    public final FileEntity rootFile;
    public final boolean coldStart;

    public MusicExplorerScreenArgs(MusicMetaData keyMusicMetaType, FileEntity rootFile, boolean coldStart) {
        Intrinsics.checkNotNullParameter(keyMusicMetaType, "keyMusicMetaType");
        this.musicMetaType = keyMusicMetaType;
        this.rootFile = rootFile;
        this.coldStart = coldStart;
    }

    public static final MusicExplorerScreenArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any get so that parcelled FileEntity and MusicMetaData
        // values can be recreated when the bundle is unparcelled.
        bundle.setClassLoader(MusicExplorerScreenArgs.class.getClassLoader());
        FileEntity entity;
        // A missing key yields a null root file, and so does a key stored with a null value, since
        // no null check follows.
        if (bundle.containsKey("key_root_file")) {
            if (!Parcelable.class.isAssignableFrom(FileEntity.class) && !Serializable.class.isAssignableFrom(FileEntity.class)) {
                throw new UnsupportedOperationException(FileEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            entity = (FileEntity) bundle.get("key_root_file");
        } else {
            entity = null;
        }
        // A missing key defaults to false; for example, a bundle holding only key_music_meta_type
        // gives coldStart false and rootFile null.
        boolean coldStart = bundle.containsKey("key_cold_start") ? bundle.getBoolean("key_cold_start") : false;
        if (!bundle.containsKey("key_music_meta_type")) {
            throw new IllegalArgumentException("Required argument \"key_music_meta_type\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(MusicMetaData.class) && !Serializable.class.isAssignableFrom(MusicMetaData.class)) {
            throw new UnsupportedOperationException(MusicMetaData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast succeeds only if the stored value is a MusicMetaData; the null check below then
        // enforces the non-null contract.
        MusicMetaData data = (MusicMetaData) bundle.get("key_music_meta_type");
        if (data == null) {
            throw new IllegalArgumentException("Argument \"key_music_meta_type\" is marked as non-null but was passed a null value.");
        }
        return new MusicExplorerScreenArgs(data, entity, coldStart);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicExplorerScreenArgs)) {
            return false;
        }
        MusicExplorerScreenArgs other = (MusicExplorerScreenArgs) o;
        MusicMetaData otherMetaType = other.musicMetaType;
        // Meta types are compared by reference with !=, not with equals.
        if (this.musicMetaType != otherMetaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rootFile, other.rootFile)) {
            return false;
        }
        return this.coldStart == other.coldStart;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: with meta hash m, root hash r (0 when null) and flag hash
        // b, the result is (m*31 + r)*31 + b.
        int hash = this.musicMetaType.hashCode() * 31;
        FileEntity rootFile = this.rootFile;
        int result = (hash + (rootFile == null ? 0 : rootFile.hashCode())) * 31;
        return Boolean.hashCode(this.coldStart) + result;
    }

    @Override
    public final String toString() {
        return "MusicExplorerScreenArgs(keyMusicMetaType=" + this.musicMetaType
                + ", keyRootFile=" + this.rootFile
                + ", keyColdStart=" + this.coldStart + ")";
    }

    // Falls back to the default values for the arguments whose bits are set in the mask.
    public MusicExplorerScreenArgs(MusicMetaData data, FileEntity entity, boolean coldStart, int mask, DefaultConstructorMarker marker) {
        // Bit 2 resets the root file to null and bit 4 resets coldStart to false; the meta type
        // has no default, so mask 6 keeps only data.
        this(data, (mask & 2) != 0 ? null : entity, (mask & 4) != 0 ? false : coldStart);
    }
}
