package app.task;

import f9.c_2;

public final class FetchContinuation extends c_2 {
    public final DevicesRepository owner;
    public int label;
    public Object result;

    public FetchContinuation(DevicesRepository devicesRepository, c_2 continuation) {
        super(continuation);
        this.owner = devicesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption while the low bits keep the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadDevices(this);
    }
}
