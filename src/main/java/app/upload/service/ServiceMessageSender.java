package app.upload.service;

import app.events.ShowUploadCompleteMessage;
import app.events.UpdateTargetFolder;
import app.upload.state.ServiceMessageOnCompletion;
import app.upload.state.UploadCommand;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the folder and the message of a ServiceMessageOnCompletion to the screens bound to the
 * service: they go out on the service's command flow as an UpdateTargetFolder (the browser showing
 * that folder reloads it) and an unconsumed ShowUploadCompleteMessage.
 */
public final class ServiceMessageSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CalrizoFileUploadService service;
    public final UploadCommand command;

    public ServiceMessageSender(CalrizoFileUploadService service, UploadCommand command, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.command = command;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ServiceMessageSender(this.service, this.command, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceMessageSender) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String message = ((ServiceMessageOnCompletion) this.command).message;
        // The flow keeps the last three values, so a screen that binds later still gets it.
        this.service.getMutableCommandFlow().tryEmit(new UpdateTargetFolder(((ServiceMessageOnCompletion) this.command).folderId));
        this.service.getMutableCommandFlow().tryEmit(new ShowUploadCompleteMessage(message, false));
        return kotlin.Unit.INSTANCE;
    }
}
