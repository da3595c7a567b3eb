package app.browser;

import app.music.navigation.MusicHomeToExplorerAction;
import app.navigation.EventBus;

import com.calrizo.briefcase.domain.entity.FileEntity;

import listitems.MusicHomeMenuItem;
import w9.H_2;

/**
 * One-shot job that opens the explorer for a file from a music home menu item; it never suspends.
 */
public final class OpenMusicAction extends f9.j_2 implements m9.p_2 {
    public final MusicHomeMenuItem this$0;
    public final FileEntity $usecase;
    public final MusicBrowseViewModel $this_execute;

    public OpenMusicAction(MusicHomeMenuItem musicHomeMenuItem, FileEntity fileEntity, MusicBrowseViewModel musicBrowseViewModel, d9.e_2 continuation) {
        super(2, continuation);
        this.this$0 = musicHomeMenuItem;
        this.$usecase = fileEntity;
        this.$this_execute = musicBrowseViewModel;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        // Each run gets a fresh instance carrying the same menu item, file and view model.
        return new OpenMusicAction(this.this$0, this.$usecase, this.$this_execute, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((OpenMusicAction) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        // The menu item's type becomes the explorer category, and the trailing false matches
        // MusicViewModel's own explorer action.
        EventBus.navigate(this.$this_execute, new MusicHomeToExplorerAction(this.this$0.type, this.$usecase, false));
        return Z8.p_2.a;
    }
}
