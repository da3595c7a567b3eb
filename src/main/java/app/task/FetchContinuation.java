/*
 * Holds the suspended state of DevicesRepository.loadDevices. invokeSuspend stores the value the
 * coroutine resumed with in result, sets the sign bit of label while keeping its lower bits, and
 * calls loadDevices again with this continuation.
 */
package app.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final DevicesRepository owner;
    public int label;
    public Object result;

    public FetchContinuation(DevicesRepository devicesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = devicesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDevices(this);
    }
}
