/*
 * Coroutine block with the same body as EmitFalseAction: it emits a one-shot false on the view
 * model's progress stream. invoke creates a copy tied to the supplied continuation and runs the
 * body immediately, returning Unit.
 */
package app.filedetail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.files.ui.OneShotValue;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Emits a "progress hidden" event.
public final class EmitFalseRetryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetailViewModel viewModel;

    public EmitFalseRetryAction(FileDetailViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmitFalseRetryAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke works on its own fresh instance; the value from invokeSuspend is discarded
        // and Unit is returned instead.
        EmitFalseRetryAction action = (EmitFalseRetryAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if the incoming value is a failed Result, which the Unit passed by invoke
        // never is.
        kotlin.ResultKt.throwOnFailure(result);
        // A new OneShotValue holding Boolean.FALSE is created per run.
        this.viewModel.progress.emit(new OneShotValue(Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
