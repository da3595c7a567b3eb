/*
 * Counts the media_files rows that hold a complete upload record, where name, id and size are all
 * non-NULL, and returns the count as an Integer. The query runs on the store's
 * legacyBackupDatabase, which OpenDatabaseTask must open first.
 */
package app.backup.sync;

import kotlin.io.CloseableKt;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class CountUploadedFilesQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegacyBackupStore store;

    public CountUploadedFilesQuery(LegacyBackupStore legacyBackupStore, Continuation continuation) {
        super(2, continuation);
        this.store = legacyBackupStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountUploadedFilesQuery(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the tasks that return Unit, this invoke passes on the Integer from invokeSuspend.
        return ((CountUploadedFilesQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SQLiteDatabase sQLiteDatabase = this.store.legacyBackupDatabase;
        if (sQLiteDatabase != null) {
            // A row with only some of the three columns set is not counted. For example,
            // UpdateUploadedFileInfo writes id and size but no name, so such a row is left out.
            Cursor cursor = sQLiteDatabase.rawQuery("SELECT COUNT(*) FROM media_files WHERE uploaded_file_name IS NOT NULL AND uploaded_file_id IS NOT NULL AND uploaded_file_size IS NOT NULL", null);
            Intrinsics.checkNotNullExpressionValue(cursor, "rawQuery(...)");
            Integer num;
            try {
                int totalFiles = 0;
                // COUNT(*) yields one row, so the 0 default applies only if the cursor has none.
                if (cursor.moveToNext()) {
                    totalFiles = cursor.getInt(0);
                }
                num = new Integer(totalFiles);
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            // The cursor is closed on both the normal path and the throwing path.
            CloseableKt.closeFinally(cursor, null);
            return num;
        } else {
            // Reached when the database was never opened; this throws instead of querying.
            Intrinsics.throwUninitializedPropertyAccessException("legacyBackupDatabase");
            throw null;
        }
    }
}
