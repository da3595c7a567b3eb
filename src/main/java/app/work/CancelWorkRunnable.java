/*
 * Runnable that reads work spec ids from the WorkDatabase and passes each one, together with the
 * processor, to j_2.a. The kind value chooses how work is matched: by unique name through the
 * workname table, or by tag through the worktag table. Both queries keep only specs whose state is
 * outside (2, 3, 5). All ids are read and the cursor is closed before any id is passed on, so the
 * cursor is no longer open while that handling runs.
 */
package app.work;

import A0.c0_2;
import A0.i0_2;

import R0.U_2;

import Y0.x_2;

import Z0.j_2;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.f_2;

import java.util.ArrayList;

public final class CancelWorkRunnable implements Runnable {
    public final int kind;
    public final WorkDatabase database;
    /**
     * Holds the work name when kind is 0, and the tag for any other kind.
     */
    public final String value;
    public final U_2 processor;

    public CancelWorkRunnable(WorkDatabase workDatabase, String str, U_2 processor, int i) {
        this.kind = i;
        this.database = workDatabase;
        this.value = str;
        this.processor = processor;
    }

    // Kind 0 cancels the unfinished work with the given unique name, any other kind the work with the given tag.
    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                {
                    x_2 workSpecDao = database.y();
                    i0_2 query = i0_2.f(1,
                            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    query.i(1, value);
                    c0_2 roomDatabase = workSpecDao.a;
                    roomDatabase.b();
                    Cursor cursor = f_2.a0(roomDatabase, query, false);
                    ArrayList<String> ids;
                    try {
                        // The list is sized to the row count, so it does not need to grow while it
                        // is filled.
                        ids = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ids.add(cursor.getString(0));
                        }
                    } finally {
                        // Runs even if reading a row throws, so the cursor is closed on every
                        // path.
                        cursor.close();
                        query.j();
                    }
                    // If no rows matched, the list is empty and nothing is passed on.
                    for (String id : ids) {
                        j_2.a(processor, id);
                    }
                    return;
                }
            default:
                {
                    x_2 workSpecDao = database.y();
                    i0_2 query = i0_2.f(1,
                            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    query.i(1, value);
                    c0_2 roomDatabase = workSpecDao.a;
                    roomDatabase.b();
                    Cursor cursor = f_2.a0(roomDatabase, query, false);
                    ArrayList<String> ids;
                    try {
                        ids = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            ids.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.j();
                    }
                    for (String id : ids) {
                        j_2.a(processor, id);
                    }
                    return;
                }
        }
    }
}
