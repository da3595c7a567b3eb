/*
 * Coroutine body that reports whether the work named by a BackupMode is currently running. It
 * looks up that work's status list through the serial executor, takes the result without
 * suspending, and answers from the first entry only. invoke makes a fresh copy bound to the given
 * continuation and runs it once.
 */
package app.backup2;

import Q0.h0_2;
import Q0.i0_2;
import Q0.k0_2;
import R0.U_2;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;

public final class WorkRunningChecker extends SuspendLambda implements Function2 {
    public final Context context;
    public final BackupMode request;

    public WorkRunningChecker(Context context, BackupMode backupMode, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = backupMode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean running = false;
        k0_2.a.getClass();
        Context context = this.context;
        // A null context fails here with an exception before any lookup starts.
        Intrinsics.checkNotNullParameter(context, "context");
        U_2 processor = U_2.g(context);
        // The lookup key is the mode's workName.
        String str = this.request.workName;
        WorkDatabase workDatabase = processor.d;
        Intrinsics.checkNotNullParameter(workDatabase, "<this>");
        a1.a_2 taskExecutor = processor.e;
        Intrinsics.checkNotNullParameter(taskExecutor, "executor");
        A0.d_2 statusQuery = new A0.d_2(str, 1);
        Z0.n_2 serialExecutor = ((a1.b_2) taskExecutor).a;
        Intrinsics.checkNotNullExpressionValue(serialExecutor, "executor.serialTaskExecutor");
        // The status list is obtained synchronously here, so invokeSuspend never returns
        // COROUTINE_SUSPENDED.
        Iterator it = ((List) S2.e_2.p(serialExecutor, "loadStatusFuture", new W0.a_2(statusQuery, workDatabase)).m.get()).iterator();
        // If the list is empty or its first entry is null, the answer is false.
        if (it.hasNext()) {
            i0_2 workStatusInfo = (i0_2) it.next();
            if (workStatusInfo != null) {
                // Only the first entry is checked: a list whose first entry is not RUNNING and
                // whose second is RUNNING still gives false.
                if (h0_2.RUNNING == workStatusInfo.b) {
                    running = true;
                }
                return Boolean.valueOf(running);
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkRunningChecker(this.context, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkRunningChecker) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
