/*
 * Coroutine body that stops the pull-to-refresh spinner on the sharing screen. For each emitted
 * OneShotValue it takes the RefreshState, and when that is RefreshComplete it calls
 * setRefreshing(false) on the screen's swipeRefreshLayout. The layout comes from the screen field
 * that SharingLoadingObserver sets, so before that assignment the call is skipped.
 */
package app.sharing.ui;

import app.files.ui.OneShotValue;
import app.sharing.state.RefreshComplete;
import app.sharing.state.RefreshState;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.sharing.ui.screens.SharingScreen;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

public final class SharingRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SharingScreen screen;

    public SharingRefreshCollector(SharingScreen sharingScreen, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.screen = sharingScreen;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each emission runs in its own instance that holds the emitted value.
        SharingRefreshCollector sharingRefreshCollector = new SharingRefreshCollector(this.screen, continuation);
        sharingRefreshCollector.value = obj;
        return sharingRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The body never suspends, so calling invokeSuspend directly completes the work, and Unit
        // is returned.
        SharingRefreshCollector sharingRefreshCollector = (SharingRefreshCollector) create((OneShotValue) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sharingRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SwipeRefreshLayout swipeRefreshLayout;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null value, meaning nothing to act on, makes the body return Unit at once.
        RefreshState refreshState = (RefreshState) ((OneShotValue) this.value).takeValue();
        if (refreshState != null) {
            // RefreshComplete is the only state handled, so any other non-null RefreshState throws
            // NoWhenBranchMatchedException.
            if (!(refreshState instanceof RefreshComplete)) {
                throw new NoWhenBranchMatchedException();
            }
            int i = SharingScreen.DEFAULT_STATE;
            swipeRefreshLayout = this.screen.swipeRefreshLayout;
            // The field may still be null if refresh was never set up, and then nothing happens.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
