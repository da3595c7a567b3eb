/*
 * Opens a backup upload entity's uri for reading through the coordinator's ContentProviderClient
 * and returns it wrapped in a ContentInputStream. Along the way it rejects a source whose length
 * cannot be determined and copies the descriptor's real length into the entity's size. A missing
 * client or a null descriptor also ends in FileNotFoundException.
 */
package backup.upload;

import android.content.ContentProviderClient;
import android.content.res.AssetFileDescriptor;

import com.calrizo.backup.domain.entity.BackupUploadFileEntity;

import java.io.FileNotFoundException;

import app.io.ContentInputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AssetStreamLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Opens AssetFileDescriptor from uri, throws FileNotFoundException if length==-1L,
    // updates item.size if length != size, returns ContentInputStream wrapper.
    public final BackupUploadFileEntity entity;
    public final BackupSyncCoordinator this$0;

    public AssetStreamLambda(BackupSyncCoordinator backupSyncCoordinator, BackupUploadFileEntity backupUploadFileEntity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupSyncCoordinator;
        this.entity = backupUploadFileEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh lambda through create and starts it with Unit.INSTANCE as the
        // first result, so the scope argument is only cast, never used.
        return ((AssetStreamLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AssetStreamLambda(this.this$0, this.entity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the lambda is resumed with a failure result, that exception is thrown here before
            // any file work starts.
            kotlin.ResultKt.throwOnFailure(obj);
            ContentProviderClient mediaClient = this.this$0.mediaClient;
            if(mediaClient != null) {
                BackupUploadFileEntity backupUploadFileEntity = this.entity;
                AssetFileDescriptor descriptor = mediaClient.openAssetFile(backupUploadFileEntity.getUri(), "r");
                if(descriptor != null) {
                    long length = descriptor.getLength();
                    if(length == -1L) {
                        // The descriptor is closed before throwing, because on this path it is
                        // never handed to a stream.
                        descriptor.close();
                        throw new FileNotFoundException();
                    }
                    // Example: an entity recorded at 1000 bytes whose descriptor reports 1200 gets
                    // setSize(1200), so later steps see the current length; a matching size is
                    // left alone.
                    if(length != backupUploadFileEntity.getSize()) {
                        backupUploadFileEntity.setSize(length);
                    }
                    return new ContentInputStream(descriptor.createInputStream());
                }
            }
            throw new FileNotFoundException();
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
