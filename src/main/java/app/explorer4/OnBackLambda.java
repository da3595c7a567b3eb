/*
 * Suspend lambda that ends the selection on a BaseExplorerViewModel by calling onSelectionEnd,
 * which does nothing in the base class and posts DataLoad(false) in SelectionViewModel. invoke
 * creates a copy bound to the same view model and runs it immediately. The body never suspends, so
 * invoke returns Unit unless the body throws.
 */
package app.explorer4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OnBackLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseExplorerViewModel viewModel;

    public OnBackLambda(BaseExplorerViewModel baseExplorerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = baseExplorerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation create = new OnBackLambda(this.viewModel, continuation);
        return create;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        OnBackLambda lambda = (OnBackLambda) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start value is rethrown here, so onSelectionEnd is not reached.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onSelectionEnd();
        return Unit.INSTANCE;
    }
}
