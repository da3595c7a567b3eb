/*
 * Reacts to upload state events for the file upload service, one coroutine instance per event. A
 * SetProgress event pushes its progress and upload count into the service's notification manager.
 * A RetryUpload event cancels the service's collectJob when one is running. Every other state is
 * ignored and the handler completes with Unit.
 */
package app.upload.service;

import app.upload.notification.UploadNotificationManager;
import app.upload.state.RetryUpload;
import app.upload.state.SetProgress;
import app.upload.state.UploadState;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class UploadEventHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CalrizoFileUploadService service;

    public UploadEventHandler(CalrizoFileUploadService calrizoFileUploadService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = calrizoFileUploadService;
    }

    /**
     * Holds the state passed to create. invokeSuspend reads it and casts it to UploadState, so it
     * must be set before the body runs.
     */
    public Object event;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UploadEventHandler uploadEventHandler = new UploadEventHandler(this.service, continuation);
        uploadEventHandler.event = obj;
        return uploadEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh handler bound to this event for each invocation, so concurrent events
        // never share the event field.
        return ((UploadEventHandler) create((UploadState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Job job;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        UploadState uploadState2 = (UploadState) this.event;
        boolean z = uploadState2 instanceof SetProgress;
        CalrizoFileUploadService calrizoFileUploadService = this.service;
        if (z) {
            int i = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier = calrizoFileUploadService.getNotifier();
            SetProgress setProgress = (SetProgress) uploadState2;
            UploadNotificationManager.updateProgress(notifier, setProgress.progress, setProgress.uploadCount);
        } else if ((uploadState2 instanceof RetryUpload) && (job = calrizoFileUploadService.collectJob) != null) {
            job.cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
