package app.accounts;

import com.bumptech.glide.f_2;

import coroutines.core.e_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import w9.H_2;

/**
 * Coroutine body that resubmits the adapter's current account list.
 */
public final class SharedAccountsRefresh extends SuspendLambda implements Function2 {
    public final SharedAccountsAdapter adapter;

    public SharedAccountsRefresh(SharedAccountsAdapter sharedAccountsAdapter, e_2 continuation) {
        super(2, continuation);
        this.adapter = sharedAccountsAdapter;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        return new SharedAccountsRefresh(this.adapter, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance per call and runs it; the result is always the unit value.
        SharedAccountsRefresh sharedAccountsRefresh = (SharedAccountsRefresh) create((H_2) obj, (e_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        sharedAccountsRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        SharedAccountsAdapter sharedAccountsAdapter = this.adapter;
        // Clear the list first so the copy is submitted as a fresh list.
        sharedAccountsAdapter.p(null);
        // A new ArrayList is passed so the submitted list is never the adapter's own mutable
        // accounts list.
        sharedAccountsAdapter.p(new ArrayList(sharedAccountsAdapter.accounts));
        return kotlin.Unit.INSTANCE;
    }
}
