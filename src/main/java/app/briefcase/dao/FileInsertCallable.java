package app.briefcase.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts rows in one transaction, replacing rows with the same key: kind 0 cached files, kind 1
 * file versions, any other kind sort options.
 */
public final class FileInsertCallable implements Callable<Unit> {
    public final FileDao dao;
    public final List<?> rows;
    public final int kind;

    public FileInsertCallable(FileDao dao, List<?> rows, int kind) {
        this.dao = dao;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            (kind == 0 ? dao.adapter1 : kind == 1 ? dao.adapter2 : dao.adapter3).insert((Iterable<Object>) rows);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
