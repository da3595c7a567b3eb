/*
 * Keeps the devices list in tbl_devices_list using Room's low-level pieces: an insertion adapter
 * that binds a BackupSetDto to the thirteen columns of an INSERT OR REPLACE, a shared DELETE for
 * the whole table, and two private statements that each take one id. saveFetched and saveRefreshed
 * each hand one of the private statements to execute. execute binds the id, runs the update inside
 * a transaction and then returns the compiled statement for reuse.
 */
package app.devices

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import backup.dto.BackupSetDto
import datasource.AccountDataSource
import java.util.concurrent.Callable

/**
 * The devices DAO of CalrizoDatabase, written as Room writes its DAOs. The list is inserted and
 * read through app.data.queries.QueryCallable (kinds 17 and 18) and cleared through
 * app.data.queries.ImportCallable (kind 9), which read these fields.
 */
class DevicesDaoImpl(@JvmField val database: RoomDatabase) : AccountDataSource {

    @JvmField
    val insertAdapter = object : EntityInsertionAdapter<BackupSetDto>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `tbl_devices_list` (`unique_id`,`client_id`,`file_id`,`name`,`active`,`last_seen`,`last_modified_backup`,`backup_position`,`backup_remaining`,`backup_size`,`client_type`,`new_client`,`live_client`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholders are numbered in the order of the column list in createQuery, so a column
        // added there needs its bind at the matching index. Booleans are stored as 1 or 0; for
        // example, active true binds 1 to placeholder 5.
        override fun bind(statement: SupportSQLiteStatement?, entity: BackupSetDto) {
            statement!!
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.clientId)
            val fileId = entity.fileId
            // fileId is the one nullable column here; null binds SQL NULL rather than a string.
            if (fileId == null) statement.bindNull(3) else statement.bindString(3, fileId)
            statement.bindString(4, entity.name)
            statement.bindLong(5, if (entity.active) 1L else 0L)
            statement.bindString(6, entity.lastSeen)
            statement.bindString(7, entity.lastModifiedBackup)
            statement.bindLong(8, entity.backupPosition)
            statement.bindLong(9, entity.backupRemaining)
            statement.bindLong(10, entity.backupSize)
            statement.bindString(11, entity.clientType)
            statement.bindLong(12, if (entity.newClient) 1L else 0L)
            statement.bindLong(13, if (entity.liveClient) 1L else 0L)
        }
    }

    /** Empties the stored list. */
    @JvmField
    val clearStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tbl_devices_list"
    }

    private val deleteSetStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM tbl_devices_list WHERE unique_id = ?"
    }

    private val disableClientStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE tbl_devices_list SET active = 0 WHERE client_id = ?"
    }

    /**
     * Deletes the row whose unique_id equals backupSetId; an id with no row deletes nothing.
     */
    override suspend fun saveFetched(backupSetId: String) {
        execute(deleteSetStatement, backupSetId)
    }

    /**
     * Sets active to 0 on every row with this client_id and keeps the rows.
     */
    override suspend fun saveRefreshed(clientId: String) {
        execute(disableClientStatement, clientId)
    }

    private suspend fun execute(shared: SharedSQLiteStatement, id: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // SharedSQLiteStatement hands out one reusable compiled statement; the release in the
            // outer finally returns it even when the update or the transaction throws.
            val statement = shared.acquire()
            statement.bindString(1, id)
            try {
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                shared.release(statement)
            }
        })
    }
}
