package app.sharing.ui;

import app.files.ui.OneShotValue;
import app.sharing.state.RefreshComplete;
import app.sharing.state.RefreshState;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calrizo.sharing.ui.screens.SharingScreen;

import f9.j_2;

import kotlin.NoWhenBranchMatchedException;

import m9.p_2;

/**
 * Collects one-shot refresh states and stops the pull-to-refresh spinner when a RefreshComplete
 * arrives.
 */
public final class SharingRefreshCollector extends j_2 implements p_2 {
    public Object value;
    public final SharingScreen screen;

    public SharingRefreshCollector(SharingScreen sharingScreen, d9.e_2 continuation) {
        super(2, continuation);
        this.screen = sharingScreen;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        SharingRefreshCollector sharingRefreshCollector = new SharingRefreshCollector(this.screen, continuation);
        sharingRefreshCollector.value = obj;
        return sharingRefreshCollector;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        // Builds a fresh instance bound to the received value and runs it immediately. The result
        // is always unit.
        SharingRefreshCollector sharingRefreshCollector = (SharingRefreshCollector) create((OneShotValue) obj, (d9.e_2) continuation);
        Z8.p_2 unit = Z8.p_2.a;
        sharingRefreshCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SwipeRefreshLayout swipeRefreshLayout;
        e9.a_2 coroutineSuspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        RefreshState refreshState = (RefreshState) ((OneShotValue) this.value).takeValue();
        if (refreshState != null) {
            // RefreshComplete is the only state handled. Any other non-null state throws, so each
            // new RefreshState type needs a branch here.
            if (!(refreshState instanceof RefreshComplete)) {
                throw new NoWhenBranchMatchedException();
            }
            int i = SharingScreen.DEFAULT_STATE;
            swipeRefreshLayout = this.screen.swipeRefreshLayout;
            // The stored swipe layout may still be null. In that case the state is consumed
            // without any effect.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        return Z8.p_2.a;
    }
}
