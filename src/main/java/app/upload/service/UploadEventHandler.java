package app.upload.service;

import app.upload.notification.UploadNotificationManager;
import app.upload.state.RetryUpload;
import app.upload.state.SetProgress;
import app.upload.state.UploadState;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import m9.p_2;

import w9.y0_2;

/**
 * Reacts to each emitted UploadState; one copy runs per emitted state.
 */
public final class UploadEventHandler extends f9.j_2 implements p_2 {
    public final CalrizoFileUploadService service;

    public UploadEventHandler(CalrizoFileUploadService calrizoFileUploadService, d9.e_2 continuation) {
        super(2, continuation);
        this.service = calrizoFileUploadService;
    }

    /**
     * Set by create to the state this copy handles.
     */
    public Object event;

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        UploadEventHandler uploadEventHandler = new UploadEventHandler(this.service, continuation);
        uploadEventHandler.event = obj;
        return uploadEventHandler;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UploadEventHandler) create((UploadState) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y0_2 job;
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        UploadState uploadState2 = (UploadState) this.event;
        boolean z = uploadState2 instanceof SetProgress;
        CalrizoFileUploadService calrizoFileUploadService = this.service;
        // SetProgress redraws the notification with its progress and upload count.
        if (z) {
            int i = CalrizoFileUploadService.DEFAULT_FLAGS;
            UploadNotificationManager notifier = calrizoFileUploadService.getNotifier();
            SetProgress setProgress = (SetProgress) uploadState2;
            UploadNotificationManager.updateProgress(notifier, setProgress.progress, setProgress.uploadCount);
        } else if ((uploadState2 instanceof RetryUpload) && (job = calrizoFileUploadService.collectJob) != null) {
            job.b(null);
        }
        return Z8.p_2.a;
    }
}
