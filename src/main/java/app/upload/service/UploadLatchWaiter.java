package app.upload.service;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import java.util.concurrent.CountDownLatch;

import m9.p_2;

import w9.H_2;

/**
 * Blocks until the service's upload latch is counted down, pausing the caller of this coroutine.
 */
public final class UploadLatchWaiter extends f9.j_2 implements p_2 {
    public final CalrizoFileUploadService service;

    public UploadLatchWaiter(CalrizoFileUploadService calrizoFileUploadService, d9.e_2 continuation) {
        super(2, continuation);
        this.service = calrizoFileUploadService;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        return new UploadLatchWaiter(this.service, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((UploadLatchWaiter) create((H_2) obj, (d9.e_2) obj2)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            e9.a_2 coroutineSingletons = e9.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.f_2.i0(obj);
            CalrizoFileUploadService calrizoFileUploadService = this.service;
            // A fresh latch of count one replaces any previous one, so a single countDown releases
            // this waiter.
            calrizoFileUploadService.uploadLatch = new CountDownLatch(1);
            CountDownLatch countDownLatch = calrizoFileUploadService.uploadLatch;
            // The field is read back rather than kept as a local. If another thread replaced or
            // cleared it in between, that value is awaited or the wait is skipped.
            if (countDownLatch != null) {
                countDownLatch.await();
            }
            return Z8.p_2.a;
        } catch (Throwable thrown) {
            // An interrupted await surfaces here and is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
