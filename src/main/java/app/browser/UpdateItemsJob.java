package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.NotifyMusicRemovedAction;

import w9.H_2;

import java.util.List;

/**
 * Emits a NotifyMusicRemovedAction for the captured items on the controller's events; the job
 * never suspends.
 */
public final class UpdateItemsJob extends f9.j_2 implements m9.p_2 {
    public final List $items;
    public final MusicUiController this$0;

    public UpdateItemsJob(MusicUiController musicUiController, List list, d9.e_2 continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
        this.$items = list;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance with the same controller and item list.
        return new UpdateItemsJob(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UpdateItemsJob) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        this.this$0.events.j(new OneShotValue(new NotifyMusicRemovedAction(this.$items)));
        return Z8.p_2.a;
    }
}
