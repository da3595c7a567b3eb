/*
 * Integer-valued shared flow started at the given value; reads and additions both synchronize on
 * the instance.
 */
package app.flow;

import kotlinx.coroutines.channels.BufferOverflow;

import coroutines.flow.BufferedSharedFlow;
import coroutines.flow.MutableFlow;

public final class IntCounterFlow extends BufferedSharedFlow implements MutableFlow {
    public IntCounterFlow(int i) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        setValue(i);
    }

    public final void addValue(int i) {
        synchronized (this) {
            // The read and the write happen under one lock, so two concurrent addValue calls
            // cannot lose an update. For example, a value of 5 followed by addValue(3) gives 8.
            // Adding past Integer.MAX_VALUE wraps to a negative number.
            setValue(Integer.valueOf(((Number) currentValue()).intValue() + i));
        }
    }

    @Override // coroutines.flow.MutableFlow
    public final Object getValue() {
        Integer num;
        synchronized (this) {
            num = Integer.valueOf(((Number) currentValue()).intValue());
        }
        return num;
    }
}
