/*
 * Opens and shapes a local SQLite store that tracks media files and run statistics. getDatabase
 * shares one helper through the static fields instance and databaseName. When a different name is
 * requested, it swaps that helper under a class lock and closes the replaced helper only after the
 * new one has opened its database. Helpers built here use schema version 3, so SQLiteOpenHelper
 * calls onCreate on a fresh file and onUpgrade on an older one. onCreate builds the media_files
 * and runs tables; onUpgrade to version 3 first copies rows from a media table into media_files.
 */
package app.database;

import cursor.DefaultCursorFactory;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class DatabaseHelper extends SQLiteOpenHelper {

    /** Only one instance per database name is allowed. */
    public static DatabaseHelper instance;
    /**
     * Name the current instance was built for; getDatabase reads and writes it only inside the
     * class lock, together with instance.
     */
    public static String databaseName;

    public DatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, databaseName, factory, version);
    }

    /** Obtain a database for the specified database name.
     * The current helper is reused if the name matches the previous call;
     * otherwise a new helper replaces it and the previous one is closed. */
    public static SQLiteDatabase getDatabase(Context context, String name, boolean forWrite) {
        // bridge is the helper this call opens; doomed holds a replaced helper that is closed once
        // the lock has been released.
        DatabaseHelper bridge;
        DatabaseHelper doomed = null;
        synchronized (DatabaseHelper.class) {
            // The == test covers two null names, so asking for null twice reuses the helper; other
            // names are compared with equals. Example: a call for "a" and then one for "b" takes
            // the else branch and marks the "a" helper for closing.
            if (name == databaseName || (name!=null && name.equals(databaseName))) {
                bridge = instance;
            } else {
                doomed = instance;
                // Building the helper does not open the file; opening happens below, outside the
                // lock, so other callers are not blocked by disk work.
                instance = bridge = new DatabaseHelper(context,name,new DefaultCursorFactory(),3);
                databaseName = name;
            }
        }
        SQLiteDatabase ret;
        try {
            if (forWrite) {
                ret = bridge.getWritableDatabase();
            } else {
                ret = bridge.getReadableDatabase();
            }
        } finally {
            // Because this runs in finally, the replaced helper is closed even when opening the
            // new database throws.
            if (doomed!=null) doomed.close();
        }
        return ret;
    }


    @Override
    public final void onCreate(SQLiteDatabase db) {
        Log.i("c","Creating database");
        String sql;

        // media_id defaults to 0 and the uploaded_* columns accept NULL, so a row can be inserted
        // with only the media_* fields and last_seen_run.
        sql = "CREATE TABLE IF NOT EXISTS media_files (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "media_id INTEGER NOT NULL default 0, " +
                "media_uri TEXT NOT NULL, " +
                "media_size INTEGER NOT NULL, " +
                "media_date_modified INTEGER NOT NULL, " +
                "media_date_taken INTEGER NOT NULL, " +
                "media_display_name TEXT NOT NULL, " +
                "last_seen_run INTEGER NOT NULL, " +
                "uploaded_file_id TEXT, " +
                "uploaded_file_name TEXT, " +
                "uploaded_file_size INTEGER)";
        db.execSQL(sql);

        sql = "CREATE UNIQUE INDEX IF NOT EXISTS media_uris_idx ON media_files (_id, media_uri)";
        db.execSQL(sql);
        // The unique index makes a second row with the same non-null uploaded_file_name fail to
        // insert, while SQLite lets several rows hold NULL there.
        sql = "CREATE UNIQUE INDEX IF NOT EXISTS uploaded_file_name_idx ON media_files (uploaded_file_name)";
        db.execSQL(sql);

        // Every counter column is NOT NULL, while result_code, error_code and error_message may be
        // left NULL.
        sql = "CREATE TABLE IF NOT EXISTS runs (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "alarm_count INTEGER NOT NULL, " +
                "total_files INTEGER NOT NULL, " +
                "total_bytes INTEGER NOT NULL, " +
                "uploaded_files INTEGER NOT NULL, " +
                "uploaded_bytes INTEGER NOT NULL, " +
                "remaining_files INTEGER NOT NULL, " +
                "remaining_bytes INTEGER NOT NULL, " +
                "skipped_files INTEGER NOT NULL, " +
                "skipped_bytes INTEGER NOT NULL, " +
                "start_date INTEGER NOT NULL, " +
                "duration INTEGER NOT NULL, " +
                "result_code INTEGER, " +
                "error_code INTEGER, " +
                "error_message TEXT)";
        db.execSQL(sql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.i("c",String.format("Upgrading database from version %d to version %d", oldVersion, newVersion));

        // Only an upgrade to version 3 moves data; any other target goes straight to onCreate,
        // whose IF NOT EXISTS clauses leave existing tables as they are.
        if (newVersion==3) {
            String sql;
            try {

                sql = "CREATE TABLE IF NOT EXISTS media_files (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "media_id INTEGER NOT NULL default 0, " +
                        "media_uri TEXT NOT NULL, " +
                        "media_size INTEGER NOT NULL, " +
                        "media_date_modified INTEGER NOT NULL, " +
                        "media_date_taken INTEGER NOT NULL, " +
                        "media_display_name TEXT NOT NULL, " +
                        "last_seen_run INTEGER NOT NULL, " +
                        "uploaded_file_id TEXT, " +
                        "uploaded_file_name TEXT, " +
                        "uploaded_file_size INTEGER)";
                db.execSQL(sql);

                sql = "CREATE UNIQUE INDEX IF NOT EXISTS media_uris_idx ON media_files (_id, media_uri)";
                db.execSQL(sql);
                sql = "CREATE UNIQUE INDEX IF NOT EXISTS uploaded_file_name_idx ON media_files (uploaded_file_name)";
                db.execSQL(sql);


                // media_id is not in the column list, so migrated rows take its default of 0; if
                // no media table exists, this statement throws into the catch below.
                sql = "INSERT INTO media_files("+
                        "_id, media_uri, media_size, media_date_modified, media_date_taken, media_display_name, "+
                        "last_seen_run, uploaded_file_id, uploaded_file_name, uploaded_file_size"+
                        ") SELECT " +
                        "_id, media_uri, media_size, media_date_modified, media_date_taken, media_display_name, "+
                        "last_seen_run, uploaded_file_id, uploaded_file_name, uploaded_file_size FROM media";

                db.execSQL(sql);

                sql = "DROP TABLE media";
                db.execSQL(sql);

            } catch (Exception ex) {
                ex.printStackTrace();
                // Drop the old tables; onCreate below recreates the current ones.
                db.execSQL("DROP TABLE IF EXISTS media");
                db.execSQL("DROP TABLE IF EXISTS runs");
            }
        }

        // Runs on both paths: after a successful copy it only adds what is still missing, such as
        // runs, and after a failure it recreates the dropped runs table.
        onCreate(db);
    }

}
