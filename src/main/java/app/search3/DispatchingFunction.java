/*
 * Collects ErrorHolder values from a flow. For each one it builds a refresh action from the stored
 * view model and the force and retry flags, then hands that action, u_2.a and the caller's
 * continuation to d_2.P. The mode set at construction picks which action is built. The collector
 * only ever returns the suspension marker or Unit.
 */
package app.search3;

import C9.u_2;

import kotlin.Unit;

import app.explorer3.FileExplorerViewModel;

import app.explorer3.RefreshResultHandler;

import app.error.ErrorHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import w9.T_2;

import kotlinx.coroutines.flow.FlowCollector;

public final class DispatchingFunction implements FlowCollector {
    // mode 0 runs ExplorerRefreshAction on a SearchViewModel owner, any other mode runs RefreshResultHandler
    public final int mode;
    public final FileExplorerViewModel owner;
    public final boolean force;
    public final boolean retry;

    public DispatchingFunction(FileExplorerViewModel viewModel, boolean force, boolean retry, int mode) {
        this.mode = mode;
        this.owner = viewModel;
        this.force = force;
        this.retry = retry;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0: {
                // Each emitted value must be an ErrorHolder; any other type fails here with a
                // ClassCastException.
                ErrorHolder errorHolder = (ErrorHolder)value;
                E9.e_2 scheduler = T_2.a;
                // Only this branch casts the owner to SearchViewModel, so mode 0 with any other
                // owner throws ClassCastException.
                Object outcome = com.bumptech.glide.d_2.P(u_2.a, new ExplorerRefreshAction(((SearchViewModel)this.owner), this.force, errorHolder, this.retry, null), continuation);
                // A suspension marker is passed up unchanged so the collector suspends; any
                // completed result is replaced by Unit.
                if(outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = unit;
                }
                return outcome;
            }
            default: {
                ErrorHolder errorHolder = (ErrorHolder)value;
                E9.e_2 scheduler = T_2.a;
                Object outcome = com.bumptech.glide.d_2.P(u_2.a, new RefreshResultHandler(this.owner, this.force, errorHolder, this.retry, null), continuation);
                if(outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = unit;
                }
                return outcome;
            }
        }
    }
}
