package adapters

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.calrizo.music.data.dto.MusicFileDto

/**
 * An insertion adapter of the app's database; [kind] says which table it writes. 14 inserts (or
 * replaces) a MusicFileDto in tbl_music_playlist.
 */
class DatabaseAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String = when (kind) {
        14 -> "INSERT OR REPLACE INTO `tbl_music_playlist` (`file_id`,`title`,`artist`,`album_artist`,`album_title`,`year`,`genre`,`account_id`) VALUES (?,?,?,?,?,?,?,?)"
        else -> throw IllegalArgumentException("No insertion of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement?, entity: Any) {
        statement!!
        val music = entity as MusicFileDto
        statement.bindString(1, music.fileId)
        listOf(music.title, music.artist, music.albumArtists, music.albumTitle, music.year, music.genre)
            .forEachIndexed { i, value ->
                if (value == null) statement.bindNull(2 + i) else statement.bindString(2 + i, value)
            }
        statement.bindLong(8, music.accountId.toLong())
    }
}
