package app.backup;

import app.files.ui.OneShotValue;

/**
 * Posts one error message to messageEvent and completes without suspending.
 */
public final class ErrorNotifyCoroutine extends f9.j_2 implements m9.p_2 {
    public final BackupStatusViewModel viewModel;

    public ErrorNotifyCoroutine(BackupStatusViewModel backupStatusViewModel, d9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = backupStatusViewModel;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 completion) {
        return new ErrorNotifyCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given completion, so separate runs share
        // no state.
        return ((ErrorNotifyCoroutine) create((w9.H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        BackupStatusViewModel backupStatusViewModel = this.viewModel;
        // The message text is read from resources when the coroutine runs, not when it is created.
        backupStatusViewModel.messageEvent.j(new OneShotValue(backupStatusViewModel.resourceProvider.getString(2132083095)));
        return Z8.p_2.a;
    }
}
