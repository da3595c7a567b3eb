/*
 * Suspend lambda bound to an ExplorerViewModel that, when run, passes that view model to
 * com.bumptech.glide.f_2.f0 and returns Unit. create copies it for a new continuation, and invoke
 * runs the copy straight away and returns Unit, discarding the body's result.
 */
package app.explorer4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetupLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExplorerViewModel viewModel;

    public SetupLambda(ExplorerViewModel explorerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = explorerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation create =
                new SetupLambda(this.viewModel, continuation);
        return create;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        SetupLambda lambda = (SetupLambda) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed start value is rethrown here, so f0 is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        com.bumptech.glide.f_2.f0(this.viewModel);
        return Unit.INSTANCE;
    }
}
