package app.explorer4;

import Z8.Unit;

import com.calrizo.briefcase.domain.entity.FileEntity;

import coroutines.core.Continuation;

import e9.CoroutineSingletons;

import f9.SuspendLambda;

import m9.Function2;

import w9.CoroutineScope;

/**
 * Coroutine body that yields the id of the view model's current file.
 */
public final class CurrentFileIdLambda extends f9.SuspendLambda implements Function2 {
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

    @Override // m9.Function2
    public final Object invoke(Object p0, Object p1) {
        // Unlike the sibling lambdas, invoke returns what invokeSuspend gives, so callers receive
        // the id.
        Object invokeSuspend =
                ((CurrentFileIdLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // currentFile is read when the body runs, not when the lambda is created. The result is
        // null if no file is set.
        FileEntity fileEntity = this.viewModel.currentFile;
        if (fileEntity != null) {
            return fileEntity.getId();
        }
        return null;
    }
}
