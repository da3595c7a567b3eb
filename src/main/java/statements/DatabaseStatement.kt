package statements

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A statement of the app's database that is compiled once and reused; [kind] says which. 9 empties
 * the music play queue (tbl_music_playlist).
 */
class DatabaseStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {

    override fun createQuery(): String = when (kind) {
        9 -> "DELETE FROM tbl_music_playlist"
        else -> throw IllegalArgumentException("No statement of kind $kind")
    }
}
