/*
 * Coroutine body that tells the music UI its list is empty. When run on a scope, it posts a
 * one-shot EmptyMusicAction to MusicUiController's events and returns Unit without suspending.
 */
package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.EmptyMusicAction;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateEmptyStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MusicUiController this$0;

    public UpdateEmptyStateJob(MusicUiController musicUiController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the controller into a new instance tied to the given continuation. invoke
        // then casts its first argument to CoroutineScope and runs that instance with Unit.
        return new UpdateEmptyStateJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEmptyStateJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no event is posted in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // Every run wraps the single EmptyMusicAction instance in a new OneShotValue.
        this.this$0.events.setValue(new OneShotValue(EmptyMusicAction.INSTANCE));
        return kotlin.Unit.INSTANCE;
    }
}
