package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.EmptyMusicAction;

import w9.H_2;

/**
 * Emits the shared EmptyMusicAction instance on the controller's events; the job never suspends.
 */
public final class UpdateEmptyStateJob extends f9.j_2 implements m9.p_2 {
    public final MusicUiController this$0;

    public UpdateEmptyStateJob(MusicUiController musicUiController, d9.e_2 continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance bound to the same controller.
        return new UpdateEmptyStateJob(this.this$0, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UpdateEmptyStateJob) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        this.this$0.events.j(new OneShotValue(EmptyMusicAction.INSTANCE));
        return Z8.p_2.a;
    }
}
