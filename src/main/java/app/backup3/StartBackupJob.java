/*
 * A coroutine body bound to a BackupWorker. When run, it passes the worker's workerScope and a new
 * StateObserverCoroutine for that worker to d_2.G and returns whatever that call gives. A failed
 * resume value is rethrown first.
 */
package app.backup3;

import com.calrizo.backup.worker.BackupWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StartBackupJob extends SuspendLambda implements Function2 {
    public final BackupWorker this$0;

    public StartBackupJob(BackupWorker backupWorker, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartBackupJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the jobs that replace the result with Unit, invoke passes invokeSuspend's result
        // straight back to its caller.
        return ((StartBackupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BackupWorker backupWorker = this.this$0;
        return com.bumptech.glide.d_2.G(backupWorker.workerScope, null, 0, new StateObserverCoroutine(backupWorker, null), 3);
    }
}
