package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.MusicClickedAction;

import com.calrizo.music.domain.entity.MusicFileEntity;

import w9.H_2;

/**
 * Emits a MusicClickedAction for the captured file on the controller's events; the job never
 * suspends.
 */
public final class UpdateFileJob extends f9.j_2 implements m9.p_2 {
    public final MusicFileEntity $entity;
    public final MusicUiController this$0;

    public UpdateFileJob(MusicUiController musicUiController, MusicFileEntity musicFileEntity, d9.e_2 continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
        this.$entity = musicFileEntity;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance with the same controller and file entity.
        return new UpdateFileJob(this.this$0, this.$entity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UpdateFileJob) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        this.this$0.events.j(new OneShotValue(new MusicClickedAction(this.$entity)));
        return Z8.p_2.a;
    }
}
