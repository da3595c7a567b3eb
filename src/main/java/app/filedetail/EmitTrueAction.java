/*
 * Coroutine block that tells the view model's progress stream to show progress by emitting a
 * one-shot true value. invoke builds a copy bound to the supplied continuation and runs the body
 * at once.
 */
package app.filedetail;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.files.ui.OneShotValue;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Emits a "progress shown" event.
public final class EmitTrueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetailViewModel viewModel;

    public EmitTrueAction(FileDetailViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke takes.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmitTrueAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call creates a separate instance to run; the body's return value is ignored and
        // Unit is returned.
        EmitTrueAction action = (EmitTrueAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result passed in; the Unit supplied by invoke never triggers this.
        kotlin.ResultKt.throwOnFailure(result);
        // Each run wraps Boolean.TRUE in a new OneShotValue.
        this.viewModel.progress.emit(new OneShotValue(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
