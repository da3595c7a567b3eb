/*
 * Coroutine body that reports removed music items. It holds the controller and a list, posts a
 * one-shot NotifyMusicRemovedAction carrying that list to the controller's events, and returns
 * Unit without suspending.
 */
package app.browser;

import app.files.ui.OneShotValue;
import app.playlist.action.NotifyMusicRemovedAction;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class UpdateItemsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List $items;
    public final MusicUiController this$0;

    public UpdateItemsJob(MusicUiController musicUiController, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicUiController;
        this.$items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each new instance gets the same list reference rather than a copy, so any change made to
        // the list before the run is part of what gets posted.
        return new UpdateItemsJob(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope; any other type throws ClassCastException.
        return ((UpdateItemsJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, and no removal event is posted.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.events.setValue(new OneShotValue(new NotifyMusicRemovedAction(this.$items)));
        return kotlin.Unit.INSTANCE;
    }
}
