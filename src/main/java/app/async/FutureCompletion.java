/*
 * Links an inherited completion flow to a CompletableFuture held in a public field: f0 completes
 * that future with a value and e0 completes it exceptionally with the throwable. apply, used as a
 * BiFunction callback, ignores both of its arguments and calls b(null).
 */
package app.async;

import kotlin.Unit;

import coroutines.core.j_2;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

public final class FutureCompletion extends w9.a_2 implements BiFunction<Object, Throwable, Object> {
    public final CompletableFuture<Object> future;

    public FutureCompletion(j_2 parentContext, CompletableFuture<Object> future) {
        super(parentContext, true, true);
        this.future = future;    
    }

    @Override
    public Object apply(Object o, Throwable throwable) {
        b(null);
		return Unit.INSTANCE;
    }

    @Override
    public void e0(Throwable ex, boolean cancelled) {
        future.completeExceptionally(ex);
    }

    @Override
    public void f0(Object value) {
        future.complete(value);
    }
}
