/*
 * Coroutine step that subscribes the fragment to its presenter's title LiveData. Observation is
 * bound to the view lifecycle owner, so updates stop when the view is destroyed. Each emitted
 * value passes through a CallbackAdapter to an ActionHandler with type code 1, which writes the
 * title into the activity's action bar.
 */
package app.explorer2;

import app.backup.ui.CallbackAdapter;
import app.explorer3.BriefcaseViewModel;


public final class LiveDataObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseFragment $binding;

    public LiveDataObserver(BaseFragment baseFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is dropped; the fresh instance only needs the fragment.
        return new LiveDataObserver($binding, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LiveDataObserver) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspendedSafepoint = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((BriefcaseViewModel) $binding.getPresenter()).getTitleLiveData().observe($binding.getViewLifecycleOwner(), new CallbackAdapter(1, new ActionHandler($binding, 1)));
        return kotlin.Unit.INSTANCE;
    }
}
