/*
 * A coroutine body bound to a BackupWorker that launches backupRunCoroutine in the worker's
 * workerScope and keeps the returned Job in workerJob. create gives a fresh copy for each run, and
 * invoke runs it at once and returns Unit. invokeSuspend rethrows a failed resume value before it
 * launches anything.
 */
package app.backup3;

import com.calrizo.backup.worker.BackupWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StoreJobReferenceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupWorker this$0;

    public StoreJobReferenceJob(BackupWorker backupWorker, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StoreJobReferenceJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreJobReferenceJob job = (StoreJobReferenceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The launch below adds nothing to workerScope's context through EmptyCoroutineContext.
        // With DEFAULT start it schedules the new coroutine right away, and the lambda forwards
        // its own scope and continuation to backupRunCoroutine.
        BackupWorker backupWorker = this.this$0;
        // Each run overwrites workerJob with the job launch gives for a new backupRunCoroutine,
        // replacing any earlier reference without acting on it.
        backupWorker.workerJob = kotlinx.coroutines.BuildersKt.launch(backupWorker.workerScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BackupRunCoroutineKt.backupRunCoroutine((kotlinx.coroutines.CoroutineScope) scope, backupWorker, (Continuation) continuation));
        // launch returns at once, so this body finishes without waiting for the backup run.
        return Unit.INSTANCE;
    }
}
