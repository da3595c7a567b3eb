/*
 * Parks a coroutine until the file upload service's upload latch is released. It installs a new
 * single-count CountDownLatch on the service and blocks on it, so the thread stays held until some
 * other code counts the latch down.
 */
package app.upload.service;

import com.calrizo.filetransfer.service.CalrizoFileUploadService;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UploadLatchWaiter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CalrizoFileUploadService service;

    public UploadLatchWaiter(CalrizoFileUploadService calrizoFileUploadService, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = calrizoFileUploadService;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UploadLatchWaiter(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadLatchWaiter) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            CalrizoFileUploadService calrizoFileUploadService = this.service;
            // A fresh latch with count 1 replaces any earlier one. One countDown call on this
            // instance releases the waiter, while counting down a latch that was replaced earlier
            // has no effect here.
            calrizoFileUploadService.uploadLatch = new CountDownLatch(1);
            CountDownLatch countDownLatch = calrizoFileUploadService.uploadLatch;
            // The field is read again after assignment, and the null check covers another thread
            // clearing it in between. await blocks the dispatcher thread rather than suspending.
            if (countDownLatch != null) {
                countDownLatch.await();
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An interruption while waiting surfaces as InterruptedException. It is rethrown
            // unchanged, so the coroutine fails with it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
