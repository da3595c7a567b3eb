/*
 * Builds the navigation action that leads to the music home screen and carries an optional root
 * file. A navigation controller reads it through getActionId and getArguments. The arguments
 * bundle stores the root file under "key_root_file", the same key MusicHomeScreenArgs.fromBundle
 * reads, so the two must keep the same key. Equality and hash code depend only on the root file,
 * because every instance gets the same fixed action id.
 */
package app.music.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMusicTabToMusicHome implements NavDirections {

    /**
     * May be null; getArguments still writes the key, so the receiving side finds the key present
     * with a null value.
     */
    public final FileEntity rootFile;
    public final int actionId;

    public ActionMusicTabToMusicHome() {
        // Mask 1 selects the default, so this builds an action whose root file is null.
        this(null, 1, null);
    }

    public ActionMusicTabToMusicHome(FileEntity fileEntity) {
        this.rootFile = fileEntity;
        actionId = R.id.action_music_tab_to_musicHomeScreen;
    }

    // Falls back to the default value when bit 1 of the mask is set.
    public ActionMusicTabToMusicHome(FileEntity fileEntity, int fallback, DefaultConstructorMarker appConfig) {
        this((fallback & 1) != 0 ? null : fileEntity);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Chooses Parcelable storage first and Serializable second; if FileEntity is neither, the
        // key is left out and the receiver sees no root file.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(FileEntity.class);
        FileEntity rootFile = this.rootFile;
        if (assignableFrom) {
            bundle.putParcelable("key_root_file", rootFile);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("key_root_file", (Serializable) rootFile);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMusicTabToMusicHome)) {
            return false;
        }
        ActionMusicTabToMusicHome other = (ActionMusicTabToMusicHome) obj;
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
        return "ActionMusicScreenTabToMusicHomeScreen(keyRootFile=" + this.rootFile + ")";
    }
}
