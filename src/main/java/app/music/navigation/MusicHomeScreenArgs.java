/*
 * Holds the music home screen's single argument, an optional root file, and converts it to and
 * from a navigation Bundle under "key_root_file". For a FileEntity that is Parcelable or
 * Serializable, toBundle and fromBundle reverse each other, and a null root file comes back as
 * null. Equality and hash code follow the root file alone.
 */
package app.music.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicHomeScreenArgs implements NavArgs {

    public static final MusicHomeScreenArgsCompanion Companion = new MusicHomeScreenArgsCompanion(null);

    public final FileEntity rootFile;

    public MusicHomeScreenArgs() {
        // Mask 1 selects the default, giving a null root file.
        this(null, 1, null);
    }

    public MusicHomeScreenArgs(FileEntity fileEntity) {
        this.rootFile = fileEntity;
    }

    // Falls back to the default value when bit 1 of the mask is set.
    public MusicHomeScreenArgs(FileEntity fileEntity, int fallback, DefaultConstructorMarker appConfig) {
        this((fallback & 1) != 0 ? null : fileEntity);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Chooses Parcelable storage first and Serializable second; if FileEntity is neither, the
        // bundle stays empty and fromBundle returns a null root file.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(FileEntity.class);
        FileEntity rootFile = this.rootFile;
        if (assignableFrom) {
            bundle.putParcelable("key_root_file", rootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) rootFile);
        }

        return bundle;
    }

    public static final MusicHomeScreenArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get so that a parcelled FileEntity can be recreated.
        bundle.setClassLoader(MusicHomeScreenArgs.class.getClassLoader());
        FileEntity entity;
        // An absent key and a stored null both end up as a null root file.
        if (bundle.containsKey("key_root_file")) {
            if (!Parcelable.class.isAssignableFrom(FileEntity.class) && !Serializable.class.isAssignableFrom(FileEntity.class)) {
                throw new UnsupportedOperationException(FileEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            entity = (FileEntity) bundle.get("key_root_file");
        } else {
            entity = null;
        }
        return new MusicHomeScreenArgs(entity);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicHomeScreenArgs)) {
            return false;
        }
        MusicHomeScreenArgs other = (MusicHomeScreenArgs) obj;
        if (!Intrinsics.areEqual(this.rootFile, other.rootFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FileEntity fileEntity = this.rootFile;
        return fileEntity == null ? 0 : fileEntity.hashCode();
    }

    @Override
    public final String toString() {
        return "MusicHomeScreenArgs(keyRootFile=" + this.rootFile + ")";
    }
}
