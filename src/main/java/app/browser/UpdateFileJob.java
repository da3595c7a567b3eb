/*
 * Coroutine body that reports a clicked music file. It captures the controller and a
 * MusicFileEntity; when run, it posts a one-shot MusicClickedAction for that entity to the
 * controller's events and returns Unit without suspending.
 */
package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.MusicClickedAction;

import com.calrizo.music.domain.entity.MusicFileEntity;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateFileJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MusicFileEntity $entity;
    public final MusicUiController this$0;

    public UpdateFileJob(MusicUiController musicUiController, MusicFileEntity musicFileEntity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
        this.$entity = musicFileEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The captured entity is passed to each new instance, so every run reports the same file.
        return new UpdateFileJob(this.this$0, this.$entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateFileJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before anything is posted, so a failed resume never emits
        // the click.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.events.setValue(new OneShotValue(new MusicClickedAction(this.$entity)));
        return kotlin.Unit.INSTANCE;
    }
}
