package app.upload2;

import A9.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import z9.v0_2;

/**
 * Progress callback that publishes the latest file name and byte count to progressEmitter.
 */
public final class ProgressReducer implements Function2 {
    public final /* synthetic */ v0_2 progressEmitter;

    public ProgressReducer(v0_2 progressEmitter) {
        this.progressEmitter = progressEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Object value;
        MultipartProgress progress;
        String fileName = (String) obj;
        long bytesProcessed = (Long) arg;
        Intrinsics.checkNotNullParameter(fileName, "filename");
        v0_2 emitter = this.progressEmitter;
        // Retries until emitter.j returns true, re-reading the current value on each pass. A null
        // value is replaced by B_2.a before the call.
        do {
            value = emitter.getValue();
            progress = new MultipartProgress(fileName, bytesProcessed);
            if (value == null) {
                value = B_2.a;
            }
        } while (!emitter.j(value, progress));
        return Unit.INSTANCE;
    }
}
