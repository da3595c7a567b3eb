/*
 * Looks up the media_files rows whose media_uri equals the entity's URI string and returns an open
 * Cursor over five columns. The Cursor is not closed here, so the caller owns it and must close it
 * after reading.
 */
package app.backup.sync;

import android.database.sqlite.SQLiteDatabase;

import kotlin.ResultKt;
import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class MediaFilesByUriQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LegacyBackupStore store;
    public final BackupUploadFileEntity entity;

    public MediaFilesByUriQuery(BackupUploadFileEntity backupUploadFileEntity, Continuation continuation, LegacyBackupStore legacyBackupStore) {
        super(2, continuation);
        this.store = legacyBackupStore;
        this.entity = backupUploadFileEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LegacyBackupStore legacyBackupStore = this.store;
        return new MediaFilesByUriQuery(this.entity, continuation, legacyBackupStore);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaFilesByUriQuery) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // This column order fixes the cursor indexes: media_date_modified 0, media_size 1,
        // uploaded_file_name 2, uploaded_file_id 3, uploaded_file_size 4.
        String[] strArr = {"media_date_modified", "media_size", "uploaded_file_name", "uploaded_file_id", "uploaded_file_size"};
        SQLiteDatabase sQLiteDatabase = this.store.legacyBackupDatabase;
        if (sQLiteDatabase != null) {
            // The URI is bound as a ? argument instead of being spliced into the SQL, so quotes in
            // it need no escaping. When no row matches, the result is an empty cursor, not null.
            return sQLiteDatabase.query("media_files", strArr, "media_uri = ?", new String[]{this.entity.getUri().toString()}, null, null, null);
        }
        // Throws if OpenDatabaseTask has not set the database yet.
        Intrinsics.throwUninitializedPropertyAccessException("legacyBackupDatabase");
        throw null;
    }
}
