/*
 * Suspend block that rebinds the adapter's list. apply creates a fresh instance for the given
 * scope and completion and runs invokeSuspend straight away. invokeSuspend completes without
 * suspending and returns Unit.
 */
package app.music.ui;

import core.UnitValue;

import functions.PairFunction;

import java.util.ArrayList;

import resumption.Resumable;

import suspendable.SuspendBlock;

import suspension.SuspendState;

import tasks.TaskScope;

public final class RefreshFilesContinuation extends SuspendBlock implements PairFunction {
    public final MusicFileAdapter adapter;

    public RefreshFilesContinuation(MusicFileAdapter musicFileAdapter, Resumable continuation) {
        // Arity 2 matches apply's two arguments, the scope and the completion.
        super(2, continuation);
        this.adapter = musicFileAdapter;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new RefreshFilesContinuation(this.adapter, completion);
    }

    @Override
    public final Object apply(Object o1, Object o2) {
        RefreshFilesContinuation refreshFilesContinuation = (RefreshFilesContinuation) create((TaskScope) o1, (Resumable) o2);
        UnitValue unit = UnitValue.INSTANCE;
        refreshFilesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any list change.
        kotlin.ResultKt.throwOnFailure(result);
        MusicFileAdapter musicFileAdapter = this.adapter;
        // Clear and resubmit a copy so every row is bound again
        musicFileAdapter.submit(null);
        // The copy is a snapshot of files taken at this moment, so later changes to files do not
        // alter the submitted list.
        musicFileAdapter.submit(new ArrayList<>(musicFileAdapter.files));
        return UnitValue.INSTANCE;
    }
}
