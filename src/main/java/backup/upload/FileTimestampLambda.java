/*
 * Produces a millisecond timestamp for a backup upload entity as a boxed Long. It first tries the
 * entity's own dates, then the file's modification time found through the media provider, and
 * finally the current clock. Only positive values count at each step, so zero or negative dates
 * are skipped.
 */
package backup.upload;

import kotlin.io.CloseableKt;

import android.content.ContentProviderClient;
import android.database.Cursor;

import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FileTimestampLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Resolution order: entity.dateTaken > dateModified > filesystem lastModified > System.currentTimeMillis()
    public final BackupUploadFileEntity entity;
    public final BackupSyncCoordinator this$0;

    public FileTimestampLambda(BackupSyncCoordinator backupSyncCoordinator, BackupUploadFileEntity backupUploadFileEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = backupUploadFileEntity;
        this.this$0 = backupSyncCoordinator;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // create builds a fresh lambda per call, so each run gets its own state; Unit.INSTANCE is passed
        // as the initial result.
        return ((FileTimestampLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileTimestampLambda(this.this$0, this.entity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            BackupUploadFileEntity backupUploadFileEntity = this.entity;
            // Example: with dateTaken 0 and dateModified 5000 the result is 5000; if both are 0,
            // the code moves on to the provider lookup.
            if(backupUploadFileEntity.getDateTaken() > 0L) {
                return new Long(backupUploadFileEntity.getDateTaken());
            }
            if(backupUploadFileEntity.getDateModified() > 0L) {
                return new Long(backupUploadFileEntity.getDateModified());
            }
            ContentProviderClient mediaClient = this.this$0.mediaClient;
            if(mediaClient != null) {
                // Asks only for the _data column, which holds a filesystem path, and reads it from
                // the first row; an empty cursor leaves the path null.
                Cursor cursor = mediaClient.query(backupUploadFileEntity.getUri(), new String[]{"_data"}, null, null, null);
                Long fileTime = null;
                if(cursor != null) {
                    try {
                        String path = cursor.moveToFirst() ? cursor.getString(0) : null;
                        if(path != null) {
                            // File.lastModified returns 0 for a missing or unreadable file, so
                            // such a path yields no time and the code falls through to the clock.
                            long lastModified = new File(path).lastModified();
                            if(lastModified > 0L) {
                                fileTime = new Long(lastModified);
                            }
                        }
                    }
                    catch(Throwable throwable) {
                        // On an error the cursor is closed with the throwable, so a failure during
                        // close is attached to it instead of hiding it; then the original is
                        // rethrown.
                        CloseableKt.closeFinally(cursor, throwable);
                        throw throwable;
                    }
                }
                // closeFinally does nothing for a null cursor, so a query that returns null also
                // reaches the clock fallback.
                CloseableKt.closeFinally(cursor, null);
                if(fileTime != null) {
                    return fileTime;
                }
            }
            // Reached when the client is missing, the query gives no path, or the file time is not
            // positive.
            return new Long(System.currentTimeMillis());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
