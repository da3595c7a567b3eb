/*
 * Adapts a one-argument Kotlin function to an androidx Observer: onChanged passes each value to
 * the stored callback, and getFunctionDelegate exposes that callback. Equality and hashing depend
 * on the callback rather than on the adapter instance, so an adapter built again around the same
 * function matches the first one.
 */
package app.devices.nav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Each instance pairs one variant number with one callback and keeps both for its whole lifetime.
 */
public final class ObserverAdapter implements Observer, FunctionAdapter {
    // Selects the variant; every variant forwards to the same callback
    public final int variant;
    /**
     * The function that every method delegates to; its own equals and hashCode determine this
     * adapter's.
     */
    public final Function1 callback;

    public ObserverAdapter(int variant, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            case 5:
                return this.callback;
            case 6:
                return this.callback;
            case 7:
                return this.callback;
            case 8:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final void onChanged(Object value) {
        // The value is forwarded unchanged, whatever its type or nullness, and the callback does
        // any casting, as DevicesScreenObserver does when it casts to OneShotValue.
        switch (this.variant) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            case 3:
                this.callback.invoke(value);
                return;
            case 4:
                this.callback.invoke(value);
                return;
            case 5:
                this.callback.invoke(value);
                return;
            case 6:
                this.callback.invoke(value);
                return;
            case 7:
                this.callback.invoke(value);
                return;
            case 8:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate counts
        // as equal, whatever its class or variant. Example: adapters with variants 0 and 5 around
        // the same callback are equal, while anything else, including null, gives false.
        switch (this.variant) {
            case 0:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 1:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 2:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 3:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 4:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 5:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 6:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 7:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            case 8:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof Observer && obj instanceof FunctionAdapter ? this.callback.equals(((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the callback's hash, which matches equals since equals also compares by callback,
        // so two adapters of this class around the same callback hash alike.
        switch (this.variant) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            case 6:
                return this.callback.hashCode();
            case 7:
                return this.callback.hashCode();
            case 8:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
