package app.task;

import f9.c_2;

public final class LoadContinuation extends c_2 {
    public Object argument;
    public final DevicesRepository owner;
    public DevicesRepository repository;
    public int label;
    public Object result;

    public LoadContinuation(DevicesRepository devicesRepository, c_2 continuation) {
        super(continuation);
        this.owner = devicesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes fetchDevices with null arguments, so anything it needs on this path must come
        // from this continuation's fields.
        return this.owner.fetchDevices(null, null, this);
    }
}
