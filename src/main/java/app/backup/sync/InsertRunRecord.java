/*
 * Inserts a new row into the runs table with every counter and the duration set to 0 and
 * start_date set to the given time. It returns the result of SQLiteDatabase.insert as a Long. That
 * value is the new row id, or -1 if the insert failed, so a caller must check for -1 before using
 * it as a key.
 */
package app.backup.sync;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class InsertRunRecord extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored unchanged in start_date; its unit is whatever the caller passed in.
     */
    public final long startDate;
    public final LegacyBackupStore store;

    public InsertRunRecord(long time, LegacyBackupStore legacyBackupStore, Continuation continuation) {
        super(2, continuation);
        this.startDate = time;
        this.store = legacyBackupStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies startDate and store, so each new instance inserts the same run record.
        return new InsertRunRecord(this.startDate, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertRunRecord) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentValues values = new ContentValues();
        values.put("alarm_count", new Integer(0));
        values.put("total_files", new Integer(0));
        values.put("total_bytes", new Integer(0));
        values.put("uploaded_files", new Integer(0));
        values.put("uploaded_bytes", new Integer(0));
        values.put("remaining_files", new Integer(0));
        values.put("remaining_bytes", new Integer(0));
        values.put("skipped_files", new Integer(0));
        values.put("skipped_bytes", new Integer(0));
        values.put("start_date", new Long(this.startDate));
        values.put("duration", new Integer(0));
        // OpenDatabaseTask must open legacyBackupDatabase before this runs. Otherwise the
        // fall-through path throws and nothing is inserted.
        SQLiteDatabase sQLiteDatabase = this.store.legacyBackupDatabase;
        if (sQLiteDatabase != null) {
            return new Long(sQLiteDatabase.insert("runs", null, values));
        }
        Intrinsics.throwUninitializedPropertyAccessException("legacyBackupDatabase");
        throw null;
    }
}
