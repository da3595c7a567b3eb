/*
 * Stops the pull-to-refresh spinner of a DevicesScreen when a RefreshFinished value is taken from
 * the emitted OneShotValue; a null value does nothing. create and invoke follow the same
 * single-pass pattern as the other collectors here.
 */
package app.devices.nav;

import app.devices.state.RefreshFinished;
import app.devices.state.RefreshState;
import app.files.ui.OneShotValue;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.devices.ui.screens.DevicesScreen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwipeRefreshCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final DevicesScreen screen;

    public SwipeRefreshCollector(DevicesScreen devicesScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = devicesScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SwipeRefreshCollector swipeRefreshCollector = new SwipeRefreshCollector(this.screen, continuation);
        swipeRefreshCollector.value = obj;
        return swipeRefreshCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SwipeRefreshCollector swipeRefreshCollector = (SwipeRefreshCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        swipeRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        RefreshState refreshState = (RefreshState) ((OneShotValue) this.value).takeValue();
        if (refreshState != null) {
            // RefreshFinished is the only state handled, and any other RefreshState throws.
            if (!(refreshState instanceof RefreshFinished)) {
                throw new NoWhenBranchMatchedException();
            }
            int defaultValue = DevicesScreen.DEFAULT_VALUE;
            SwipeRefreshLayout swipeRefreshLayout = this.screen.swipeRefreshLayout;
            // DevicesScreenObserver's case 1 assigns the layout when refresh is set up; until
            // then, the stop request is skipped.
            if (swipeRefreshLayout != null) {
                // Turning refreshing off here does not call the refresh listener.
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        return Unit.INSTANCE;
    }
}
