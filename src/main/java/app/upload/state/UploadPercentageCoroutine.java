/*
 * Computes overall upload progress as a whole percentage. It sums the byte counts stored in the
 * session's pendingUploads map and divides by the total held in the session's counter. The body
 * never suspends and returns an Integer.
 */
package app.upload.state;

import format.FileSizeFormatter;

import java.text.SimpleDateFormat;
import java.util.Collection;

import w9.H_2;

public final class UploadPercentageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final SyncSession $manager;

    public UploadPercentageCoroutine(SyncSession syncSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$manager = syncSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UploadPercentageCoroutine(this.$manager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return f(obj, obj2);
    }

    public final Object f(Object obj, Object obj2) {
        return ((UploadPercentageCoroutine) create((H_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SyncSession syncSession = this.$manager;
        Collection values = syncSession.pendingUploads.values();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        long j = 0;
        // Values are summed as long, so several large files do not overflow an int before the
        // division.
        for (Number number : (Collection<Number>) values) {
            j += number.longValue();
        }
        long j2 = syncSession.counter.get();
        SimpleDateFormat simpleDateFormat = FileSizeFormatter.DATE_FORMAT;
        // A counter of zero or less gives 0 instead of dividing by zero. Otherwise, for example,
        // 300 + 200 bytes against 1000 gives 500 * 100 / 1000 = 50, and the int cast truncates any
        // fraction toward zero.
        return new Integer(j2 <= 0 ? 0 : (int) ((((float) j) * 100.0f) / ((float) j2)));
    }
}
