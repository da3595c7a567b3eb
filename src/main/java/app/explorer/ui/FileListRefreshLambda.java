/*
 * Coroutine body that forces the explorer adapter to redraw its items by clearing its list and
 * then submitting a copy of items. It finishes without suspending.
 */
package app.explorer.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FileListRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileExplorerAdapter viewModel;

    public FileListRefreshLambda(FileExplorerAdapter fileExplorerAdapter, Continuation completion) {
        super(2, completion);
        this.viewModel = fileExplorerAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the adapter carries over.
        return new FileListRefreshLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileListRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FileExplorerAdapter fileExplorerAdapter = this.viewModel;
        // Clearing first means the next submission is diffed against an empty list, so every row
        // is bound again.
        fileExplorerAdapter.submitList(null);
        // A new ArrayList is needed because a list identical to the current one is ignored.
        fileExplorerAdapter.submitList(new ArrayList(fileExplorerAdapter.items));
        return Unit.INSTANCE;
    }
}
