/*
 * A suspend lambda that, when run, hands BackupStatusViewModel's messageEvent a OneShotValue
 * wrapping the text of string resource 2132083095 through its j method, then returns Unit. create
 * rebuilds it around the same view model with a new completion, and invoke goes through f, which
 * casts the first argument and runs invokeSuspend.
 */
package app.backup;

import app.files.ui.OneShotValue;

public final class ErrorNotifyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final BackupStatusViewModel viewModel;

    public ErrorNotifyCoroutine(BackupStatusViewModel backupStatusViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = backupStatusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ErrorNotifyCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return f(obj, obj2);
    }

    public final Object f(Object obj, Object obj2) {
        return ((ErrorNotifyCoroutine) create((w9.H_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        BackupStatusViewModel backupStatusViewModel = this.viewModel;
        // The string is fetched from resourceProvider each time the lambda runs, not when it is
        // constructed.
        backupStatusViewModel.messageEvent.j(new OneShotValue(backupStatusViewModel.resourceProvider.getString(2132083095)));
        return kotlin.Unit.INSTANCE;
    }
}
