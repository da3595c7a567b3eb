/*
 * Error handler for the delete folder flow: given a throwable as its second argument and a
 * continuation as its third, it logs the error and returns Unit; the first argument is ignored.
 */
package app.briefcase.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import logging.Logger;

public final class DeleteFolderFlowErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public DeleteFolderFlowErrorLambda(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj2;
        // A fresh instance per call keeps error from being shared between invocations;
        // invokeSuspend runs at once and never suspends.
        DeleteFolderFlowErrorLambda lambda = new DeleteFolderFlowErrorLambda(3, (Continuation) obj3);
        lambda.error = throwable;
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before any logging happens.
        kotlin.ResultKt.throwOnFailure(obj);
        Logger.e(this.error, "Error collecting from delete folder service flow");
        return Unit.INSTANCE;
    }
}
