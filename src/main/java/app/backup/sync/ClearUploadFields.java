/*
 * Clears the recorded upload of one media row by setting the three uploaded_file_* columns to NULL
 * through LegacyBackupStore.updateMediaRow, keyed by the entity's media id. Once a row is cleared,
 * CountUploadedFilesQuery no longer counts it. Its old name also stops blocking
 * UploadNameResolver, because a NULL column never equals a name.
 */
package app.backup.sync;

import android.content.ContentValues;

import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class ClearUploadFields extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupUploadFileEntity entity;
    public final LegacyBackupStore store;

    public ClearUploadFields(BackupUploadFileEntity backupUploadFileEntity, Continuation continuation, LegacyBackupStore legacyBackupStore) {
        super(2, continuation);
        this.store = legacyBackupStore;
        this.entity = backupUploadFileEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LegacyBackupStore legacyBackupStore = this.store;
        return new ClearUploadFields(this.entity, continuation, legacyBackupStore);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body directly and returns Unit, whatever invokeSuspend gives back.
        ClearUploadFields clearUploadFields = (ClearUploadFields) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearUploadFields.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any row is touched.
        ResultKt.throwOnFailure(obj);
        ContentValues values = new ContentValues();
        values.putNull("uploaded_file_name");
        values.putNull("uploaded_file_size");
        values.putNull("uploaded_file_id");
        // All three columns go into one ContentValues, so a single update call writes them
        // together.
        LegacyBackupStore.updateMediaRow(this.entity.getMediaId(), values, this.store);
        return Unit.INSTANCE;
    }
}
