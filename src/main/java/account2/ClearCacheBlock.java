/*
 * Coroutine body bound to an AccountRepository that works on the object returned by
 * com.bumptech.glide.c_2.a for the repository's context. It calls e(0L) on that object's m member
 * and e() on l. It calls b(0) on o while holding o's lock, then returns Unit without suspending.
 */
package account2;

import w9.H_2;

public final class ClearCacheBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final AccountRepository manager;

    public ClearCacheBlock(AccountRepository accountManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.manager = accountManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is dropped; each new block is bound only to the same repository.
        return new ClearCacheBlock(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return f(coroutineScope, continuation);
    }

    public final Object f(Object coroutineScope, Object continuation) {
        // The scope is cast to H_2, so any other scope type throws ClassCastException before the
        // block runs.
        return ((ClearCacheBlock) create((H_2) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Clears the in-memory image caches.
    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        int defaultAccountId = AccountRepository.DEFAULT_ACCOUNT_ID;
        com.bumptech.glide.c_2 glide = com.bumptech.glide.c_2.a(manager.context);
        // getClass() throws NullPointerException if the lookup returned null, stopping the block
        // before any member is touched.
        glide.getClass();
        O1.q_2.a();
        glide.m.e(0L);
        glide.l.e();
        w1.j_2 arrayPool = glide.o;
        // Holding arrayPool's monitor serializes this call with any other code synchronized on the
        // same object.
        synchronized (arrayPool) {
            arrayPool.b(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
