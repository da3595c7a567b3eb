/*
 * Music file as a FileEntity, filled in place from MusicMetadata so it keeps the tags next to the
 * file fields.
 */
package com.calrizo.music.domain.entity

import android.os.Parcelable
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.music.domain.entity.MusicMetadata.Companion.formattedTitle
import kotlinx.parcelize.Parcelize

@Parcelize
class MusicFileEntity : FileEntity(), Parcelable {

    var metaData: MusicMetadata? = null

    fun fromMusicInformation(information: MusicMetadata): MusicFileEntity {
        id = information.fileId
        // The name is the artist/album label, which may be empty.
        name = information.formattedTitle()
        metaData = information
        // A null accountId falls back to 0.
        accountId = information.accountId ?: 0

        return this
    }
}
