package app.accounts;

import com.bumptech.glide.f_2;

import coroutines.core.e_2;

import e9.a_2;

import f9.j_2;

import java.util.ArrayList;

import m9.p_2;

import w9.H_2;

/**
 * Coroutine body that resubmits the adapter's current account list.
 */
public final class SharedAccountsRefresh extends j_2 implements p_2 {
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
        Z8.p_2 unit = Z8.p_2.a;
        sharedAccountsRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        SharedAccountsAdapter sharedAccountsAdapter = this.adapter;
        // Clear the list first so the copy is submitted as a fresh list.
        sharedAccountsAdapter.p(null);
        // A new ArrayList is passed so the submitted list is never the adapter's own mutable
        // accounts list.
        sharedAccountsAdapter.p(new ArrayList(sharedAccountsAdapter.accounts));
        return Z8.p_2.a;
    }
}
