/*
 * A two-argument coroutine body bound to a BackupWorker. create makes a fresh copy for each scope
 * and continuation, and invoke runs that copy at once. invokeSuspend first rethrows a failed
 * resume value. It then looks up the notification system service through the worker, reads
 * UNSET_FLAGS, and returns Unit without suspending.
 */
package app.backup3;

import Q0.J;

import android.app.NotificationManager;

import com.calrizo.backup.worker.BackupWorker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationCleanupJob extends SuspendLambda implements Function2 {
    public final BackupWorker this$0;

    public NotificationCleanupJob(BackupWorker backupWorker, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationCleanupJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke drops the body's return value and always yields Unit. This matches the body,
        // whose invokeSuspend never returns the suspended marker.
        NotificationCleanupJob job = (NotificationCleanupJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        J worker = this.this$0;
        NotificationManager notificationManager = (NotificationManager) worker.a.getSystemService("notification");
        int unsetFlags = BackupWorker.UNSET_FLAGS;
        worker.getClass();
        return Unit.INSTANCE;
    }
}
