/*
 * Progress callback that publishes each file name and byte count into a MutableStateFlow as a new
 * MultipartProgress, replacing whatever the flow held. Its argument shape matches what
 * ProgressSink passes: a String and a boxed Long.
 */
package app.upload2;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressReducer implements Function2 {
    public final /* synthetic */ MutableStateFlow progressEmitter;

    public ProgressReducer(MutableStateFlow progressEmitter) {
        this.progressEmitter = progressEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Object value;
        MultipartProgress progress;
        String fileName = (String) obj;
        // Unboxing needs a non-null Long, and a wrong argument type fails with a
        // ClassCastException in the casts, before the file name null check runs.
        long bytesProcessed = (Long) arg;
        Intrinsics.checkNotNullParameter(fileName, "filename");
        MutableStateFlow emitter = this.progressEmitter;
        // Retries until emitter.compareAndSet returns true, re-reading the current value on each pass. A null
        // value is replaced by NullSurrogateKt.NULL before the call.
        do {
            value = emitter.getValue();
            // The new snapshot ignores the value read, so the loop only ensures the write replaces
            // whatever was current when compareAndSet succeeds.
            progress = new MultipartProgress(fileName, bytesProcessed);
            if (value == null) {
                value = NullSurrogateKt.NULL;
            }
        } while (!emitter.compareAndSet(value, progress));
        return Unit.INSTANCE;
    }
}
