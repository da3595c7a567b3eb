package app.files.ui;

import java.io.Serializable;

/**
 * Hands its value out at most once.
 */
public final class OneShotValue<T> implements Serializable {
    public boolean taken;
    public final T value;

    public OneShotValue(T value) {
        this.value = value;
    }

    /**
     * The first call returns the value and every later call returns null.
     */
    public final T takeValue() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.value;
    }

    /**
     * The same as {@link #takeValue()}, under the name the explorer screens read it by.
     */
    public final T getContentIfNotHandled() {
        return takeValue();
    }
}
