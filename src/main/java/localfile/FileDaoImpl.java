package localfile;

import androidx.room.RoomDatabase;

import app.backup.work.BackupWorkStore;

/** The backup database's second DAO (BackupDatabase.fileDao), as Room builds it on the database. */
public final class FileDaoImpl implements BackupWorkStore {
    public final RoomDatabase database;

    public FileDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
