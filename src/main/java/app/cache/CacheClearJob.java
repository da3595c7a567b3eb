/*
 * Coroutine body that clears cached data for one file. `create` copies the cache mode and file
 * into a new job bound to a new continuation. `invoke` builds that job and runs `invokeSuspend`
 * once, which passes the file to the static `CacheMode.clearFile`.
 */
package app.cache;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.bumptech.glide.f_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.io.File;

import suspending.ContinuationImpl2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheClearJob extends ContinuationImpl2 implements Function2 {
    public final CacheMode cache;
    public final File file;

    public CacheClearJob(CacheMode cacheMode, File file, Continuation continuation) {
        super(2, continuation);
        this.cache = cacheMode;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearJob(this.cache, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheClearJob job = (CacheClearJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // `invoke` discards the value `invokeSuspend` returns and hands back `Unit` itself.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.i0(obj);
        CacheMode cacheMode = this.cache;
        File file = this.file;
        // If `cache` is null, this throws `NullPointerException` before `clearFile` runs.
        cacheMode.getClass();
        CacheMode.clearFile(file);
        return Unit.INSTANCE;
    }
}
