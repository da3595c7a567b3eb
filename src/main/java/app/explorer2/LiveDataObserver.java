package app.explorer2;

import app.backup.ui.CallbackAdapter;
import app.explorer3.BriefcaseViewModel;

import w9.H_2;

/**
 * Subscribes to the loading state once. The observer is tied to the view lifecycle, so it stops
 * when the view is destroyed. ActionHandler type 1 treats each value as a one-shot action bar
 * title.
 */
public final class LiveDataObserver extends f9.j_2 implements m9.p_2 {
    public final BaseFragment $binding;

    public LiveDataObserver(BaseFragment baseFragment, d9.e_2 continuation) {
        super(2, continuation);
        this.$binding = baseFragment;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        return new LiveDataObserver($binding, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        return ((LiveDataObserver) create((H_2) coroutineScope, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSuspendedSafepoint = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        ((BriefcaseViewModel) $binding.getBinding()).getLoadingState().observe($binding.getViewLifecycleOwner(), new CallbackAdapter(1, new ActionHandler($binding, 1)));
        return Z8.p_2.a;
    }
}
