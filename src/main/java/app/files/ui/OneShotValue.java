package app.files.ui;

import java.io.Serializable;

/**
 * Hands its value out at most once.
 */
public final class OneShotValue implements Serializable {
    public boolean taken;
    public final Object value;

    public OneShotValue(Object value) {
        this.value = value;
    }

    /**
     * The first call returns the value and every later call returns null.
     */
    public final Object takeValue() {
        if (this.taken) {
            return null;
        }
        this.taken = true;
        return this.value;
    }
}
