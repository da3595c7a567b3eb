/*
 * Records the id and size an upload received on one media_files row, chosen by media id, through
 * LegacyBackupStore.updateMediaRow. It leaves uploaded_file_name as it is, so
 * CountUploadedFilesQuery counts the row only once a name has also been stored.
 */
package app.backup.sync;

import android.content.ContentValues;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.ResultKt;

public final class UpdateUploadedFileInfo extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long mediaId;
    public final String uploadedFileId;
    public final long uploadedFileSize;
    public final LegacyBackupStore store;

    /**
     * Parameters arrive as id, size, store, media id, continuation. create must pass them in this
     * order, because swapping the two longs would still compile.
     */
    public UpdateUploadedFileInfo(String str, long j, LegacyBackupStore legacyBackupStore, long j2, Continuation continuation) {
        super(2, continuation);
        this.uploadedFileId = str;
        this.uploadedFileSize = j;
        this.store = legacyBackupStore;
        this.mediaId = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LegacyBackupStore legacyBackupStore = this.store;
        long j = this.mediaId;
        return new UpdateUploadedFileInfo(this.uploadedFileId, this.uploadedFileSize, legacyBackupStore, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateUploadedFileInfo updateUploadedFileInfo = (UpdateUploadedFileInfo) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateUploadedFileInfo.invokeSuspend(unit);
        // invoke drops any value and returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentValues values = new ContentValues();
        values.put("uploaded_file_id", this.uploadedFileId);
        // The size is boxed as a Long, so a value above the int range, such as 3000000000 bytes,
        // is kept whole.
        values.put("uploaded_file_size", new Long(this.uploadedFileSize));
        LegacyBackupStore.updateMediaRow(this.mediaId, values, this.store);
        return Unit.INSTANCE;
    }
}
