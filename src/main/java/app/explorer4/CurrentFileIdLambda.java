/*
 * Suspend lambda that reads the id of an ExplorerViewModel's current file. create makes a fresh
 * copy bound to the same view model, and invoke runs that copy at once, so each call reads
 * currentFile at the moment it runs.
 */
package app.explorer4;

import kotlin.Unit;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CurrentFileIdLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ExplorerViewModel viewModel;

    public CurrentFileIdLambda(ExplorerViewModel explorerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = explorerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation create =
                new CurrentFileIdLambda(this.viewModel, continuation);
        return create;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Object invokeSuspend =
                ((CurrentFileIdLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the start value carries a failure; the body never suspends, so the
        // COROUTINE_SUSPENDED marker above is never returned.
        kotlin.ResultKt.throwOnFailure(obj);
        FileEntity fileEntity = this.viewModel.currentFile;
        if (fileEntity != null) {
            return fileEntity.getId();
        }
        // No current file gives a null id rather than an error.
        return null;
    }
}
