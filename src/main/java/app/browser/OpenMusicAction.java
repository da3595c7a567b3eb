/*
 * Coroutine body that moves from the music home to the explorer. It captures a MusicHomeMenuItem,
 * a FileEntity and the MusicBrowseViewModel. When run, it posts a MusicHomeToExplorerAction with
 * the item's type and that entity through EventBus on the view model, and it never suspends.
 */
package app.browser;

import app.music.navigation.MusicHomeToExplorerAction;
import app.navigation.EventBus;

import com.calrizo.briefcase.domain.entity.FileEntity;

import listitems.MusicHomeMenuItem;
import w9.H_2;

public final class OpenMusicAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final MusicHomeMenuItem this$0;
    public final FileEntity $usecase;
    public final MusicBrowseViewModel $this_execute;

    public OpenMusicAction(MusicHomeMenuItem musicHomeMenuItem, FileEntity fileEntity, MusicBrowseViewModel musicBrowseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicHomeMenuItem;
        this.$usecase = fileEntity;
        this.$this_execute = musicBrowseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each create returns a fresh instance with the same three captured values, so the body
        // can be started more than once with identical targets.
        return new OpenMusicAction(this.this$0, this.$usecase, this.$this_execute, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds an instance bound to the given continuation and runs it at once with Unit
        // as the start value. The first argument is cast to H_2.
        return f(obj, obj2);
    }

    public final Object f(Object obj, Object obj2) {
        return ((OpenMusicAction) create((H_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the body is resumed with a failure, throwOnFailure rethrows it, so no navigation is
        // posted.
        kotlin.ResultKt.throwOnFailure(obj);
        EventBus.navigate(this.$this_execute, new MusicHomeToExplorerAction(this.this$0.type, this.$usecase, false));
        return kotlin.Unit.INSTANCE;
    }
}
