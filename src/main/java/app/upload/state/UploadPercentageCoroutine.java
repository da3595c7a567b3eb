package app.upload.state;

import format.FileSizeFormatter;

import java.text.SimpleDateFormat;
import java.util.Collection;

import w9.H_2;

/**
 * Computes overall upload percentage from per-file byte counts against the session counter.
 */
public final class UploadPercentageCoroutine extends f9.j_2 implements m9.p_2 {
    public final SyncSession $manager;

    public UploadPercentageCoroutine(SyncSession syncSession, d9.e_2 continuation) {
        super(2, continuation);
        this.$manager = syncSession;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        return new UploadPercentageCoroutine(this.$manager, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UploadPercentageCoroutine) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        SyncSession syncSession = this.$manager;
        Collection values = syncSession.pendingUploads.values();
        n9.l_2.e(values, "<get-values>(...)");
        long j = 0;
        // Adds the latest byte count recorded for each file.
        for (Number number : (Collection<Number>) values) {
            j += number.longValue();
        }
        long j2 = syncSession.counter.get();
        SimpleDateFormat simpleDateFormat = FileSizeFormatter.DATE_FORMAT;
        // A counter of zero or less yields 0 and avoids division by zero; 250 of 1000 bytes gives
        // 25, truncated.
        return new Integer(j2 <= 0 ? 0 : (int) ((((float) j) * 100.0f) / ((float) j2)));
    }
}
