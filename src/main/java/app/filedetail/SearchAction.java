/*
 * Coroutine block that pushes a message to open the search explorer menu onto the view model's
 * message stream, wrapped in a one-shot value. invoke creates a copy bound to the continuation and
 * runs the body at once, so nothing here waits on other work.
 */
package app.filedetail;

import com.calrizo.briefcase.utils.ExplorerMenu;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import filedetailmessages.ShowMenuMessage;

import app.files.ui.OneShotValue;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Emits a message that opens the search menu.
public final class SearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileDetailViewModel viewModel;

    public SearchAction(FileDetailViewModel viewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance runs on each call; invokeSuspend's result is ignored and Unit is
        // returned.
        SearchAction action = (SearchAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only for a failed Result; invoke passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        // Each run creates a new ShowMenuMessage for ExplorerMenu.SEARCH inside a new
        // OneShotValue, on messages rather than the progress stream.
        this.viewModel.messages.emit(new OneShotValue(new ShowMenuMessage(ExplorerMenu.SEARCH)));
        return Unit.INSTANCE;
    }
}
