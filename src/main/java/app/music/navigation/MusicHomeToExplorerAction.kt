/*
 * Directions from the music home screen to the music explorer screen. It packs the same three
 * arguments under the same keys as the explorer's self action, so the explorer reads one set of
 * keys for both entry points. Only the action id differs.
 */
package app.music.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.music.utils.MusicMetaData
import java.io.Serializable
import com.calrizo.R

data class ActionMusicHomeScreenToMusicExplorerScreen(
    val keyMusicMetaType: MusicMetaData,
    val keyRootFile: FileEntity? = null,
    val keyColdStart: Boolean = false,
) : NavDirections {
    override val actionId: Int = R.id.action_music_home_to_music_explorer

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A missing or null root file is allowed: the Bundle then holds null under
            // key_root_file, or no entry if FileEntity fits neither type.
            if (Parcelable::class.java.isAssignableFrom(FileEntity::class.java)) {
                result.putParcelable(
                    "key_root_file",
                    keyRootFile as Parcelable?
                )
            } else if (Serializable::class.java.isAssignableFrom(FileEntity::class.java)) {
                result.putSerializable("key_root_file", keyRootFile as Serializable?)
            }
            result.putBoolean(
                "key_cold_start",
                keyColdStart
            )
            // An unsupported MusicMetaData type fails here, when the navigation framework reads
            // arguments, not when the object is built.
            if (Parcelable::class.java.isAssignableFrom(MusicMetaData::class.java)) {
                result.putParcelable(
                    "key_music_meta_type",
                    keyMusicMetaType as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(MusicMetaData::class.java)) {
                result.putSerializable("key_music_meta_type", keyMusicMetaType as Serializable)
            } else {
                throw UnsupportedOperationException(MusicMetaData::class.java.name
                    .toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
