package account2;

import w9.H_2;

/**
 * Two-argument suspend block bound to one repository; invokeSuspend never returns the suspended
 * marker, so it finishes in one pass.
 */
public final class ClearCacheBlock extends f9.j_2 implements m9.p_2 {

    public final AccountRepository manager;

    public ClearCacheBlock(AccountRepository accountManager, d9.e_2 continuation) {
        super(2, continuation);
        this.manager = accountManager;
    }

    @Override
    public final d9.e_2 create(Object value, d9.e_2 continuation) {
        return new ClearCacheBlock(this.manager, continuation);
    }

    @Override
    public final Object f(Object coroutineScope, Object continuation) {
        // Each call builds a fresh block for the given scope before running it.
        return ((ClearCacheBlock) create((H_2) coroutineScope, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    // Clears the in-memory image caches.
    @Override
    public final Object invokeSuspend(Object $result) {
        e9.a_2 suspended = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0($result);
        int defaultAccountId = AccountRepository.DEFAULT_ACCOUNT_ID;
        com.bumptech.glide.c_2 glide = com.bumptech.glide.c_2.a(manager.context);
        glide.getClass();
        O1.q_2.a();
        glide.m.e(0L);
        glide.l.e();
        w1.j_2 arrayPool = glide.o;
        synchronized (arrayPool) {
            arrayPool.b(0);
        }
        return Z8.p_2.a;
    }
}
