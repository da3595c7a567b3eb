/*
 * Holds the suspended state of DevicesRepository.fetchDevices, along with argument and repository
 * slots that are not set here. invokeSuspend stores the resume value, sets the sign bit of label,
 * and calls fetchDevices again with two null arguments and itself as the continuation.
 */
package app.task;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object argument;
    public final DevicesRepository owner;
    public DevicesRepository repository;
    public int label;
    public Object result;

    public LoadContinuation(DevicesRepository devicesRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = devicesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDevices(null, null, this);
    }
}
