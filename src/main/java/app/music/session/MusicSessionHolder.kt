package app.music.session

import app.mapping3.Mapper
import com.calrizo.music.data.dto.MusicFileDto
import com.calrizo.music.domain.entity.MusicMetadata

/**
 * The music mapper (Koin's `qualifier_music_mapper`): a track of the stored playlist
 * (`tbl_music_playlist`, [MusicFileDto]) becomes the [MusicMetadata] the player and the library
 * read, with [reverseMap], which the playlist repository calls through its list mapper; [map]
 * makes the stored row of a track again. Null stays null.
 */
class MusicSessionHolder : Mapper {

    override fun map(output: Any?): Any? {
        val metadata = output as MusicMetadata? ?: return null
        return MusicFileDto(
            fileId = metadata.fileId,
            title = metadata.title,
            artist = metadata.artist,
            albumArtists = metadata.albumArtists,
            albumTitle = metadata.albumTitle,
            year = metadata.year,
            genre = metadata.genre,
            accountId = metadata.accountId ?: 0,
        )
    }

    override fun reverseMap(input: Any?): Any? {
        val dto = input as MusicFileDto? ?: return null
        return MusicMetadata().apply {
            fileId = dto.fileId
            title = dto.title
            artist = dto.artist
            albumArtists = dto.albumArtists
            albumTitle = dto.albumTitle
            year = dto.year
            genre = dto.genre
            accountId = dto.accountId
        }
    }
}
