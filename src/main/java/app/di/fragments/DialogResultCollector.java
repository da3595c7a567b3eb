/*
 * Collects one-shot explorer events for a SortOptionsBottomSheetFragment and shows a toast for
 * each ShowToastEvent. For each emitted OneShotValue, invoke builds a fresh collector through
 * create that holds the value, then runs its invokeSuspend at once. takeValue yields the event or
 * null, and null does nothing. No step suspends, so every run ends with Unit.
 */
package app.di.fragments;

import app.explorer.intent.ExplorerEvent;
import app.explorer.event.ShowToastEvent;
import app.files.ui.AppUtils;
import app.files.ui.OneShotValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DialogResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SortOptionsBottomSheetFragment fragment;
    /**
     * The OneShotValue this instance was created for; it is set only in create.
     */
    public Object result;

    public DialogResultCollector(SortOptionsBottomSheetFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogResultCollector dialogResultCollector = new DialogResultCollector(this.fragment, continuation);
        dialogResultCollector.result = obj;
        return dialogResultCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per emission keeps each value apart; because invokeSuspend never
        // suspends, Unit is returned directly without checking its result.
        DialogResultCollector dialogResultCollector = (DialogResultCollector) create((OneShotValue) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dialogResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any event is read.
        kotlin.ResultKt.throwOnFailure(obj);
        ExplorerEvent explorerEvent = (ExplorerEvent) ((OneShotValue) this.result).takeValue();
        if (explorerEvent != null) {
            // ShowToastEvent is the only type handled; any other ExplorerEvent fails the collector
            // with NoWhenBranchMatchedException.
            if (!(explorerEvent instanceof ShowToastEvent)) {
                throw new NoWhenBranchMatchedException();
            }

            SortOptionsBottomSheetFragment sortOptionsBottomSheetFragment = this.fragment;
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // event arrives.
            AppUtils.showToast(sortOptionsBottomSheetFragment.requireContext(), ((ShowToastEvent) explorerEvent).messageResId, 0);
        }

        return Unit.INSTANCE;
    }
}
