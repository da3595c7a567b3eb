/*
 * Coroutine body that pushes the adapter's accounts into its differ by submitting null and then a
 * new ArrayList copy. It never suspends, so invoke runs it to completion at once; create builds a
 * fresh instance for each start, bound to the same adapter.
 */
package app.accounts;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SharedAccountsRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedAccountsAdapter adapter;

    public SharedAccountsRefresh(SharedAccountsAdapter sharedAccountsAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = sharedAccountsAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SharedAccountsRefresh(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SharedAccountsRefresh sharedAccountsRefresh = (SharedAccountsRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sharedAccountsRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any list is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        SharedAccountsAdapter sharedAccountsAdapter = this.adapter;
        // Clear the list first so the copy is submitted as a fresh list.
        sharedAccountsAdapter.submitList(null);
        // Because null was just submitted, the differ takes this copy as-is and reports every row
        // as inserted instead of diffing. Later edits to accounts stay out of the differ's list.
        sharedAccountsAdapter.submitList(new ArrayList(sharedAccountsAdapter.accounts));
        return kotlin.Unit.INSTANCE;
    }
}
