/*
 * Adapts one Kotlin function to LiveData's Observer interface: onChanged passes each emitted value
 * to the wrapped function and ignores its return. getFunctionDelegate, equals and hashCode all
 * work from that same function, so adapters wrapping one function act alike whatever their type
 * codes. Both fields are final and set only in the constructor.
 */
package app.backup.ui;

import androidx.lifecycle.Observer;

import app.explorer2.ActionHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps one function as both Observer and FunctionAdapter. Type 1 casts the function to ActionHandler and every
 * other value takes it as any Function1 (the callers pass a DispatchingLambda). A function of the wrong class
 * therefore throws ClassCastException on first use.
 */
public final class CallbackAdapter implements Observer, FunctionAdapter {
    /**
     * Selects only which cast is applied to function; values outside 0 to 10 take the default
     * branch, which behaves like the Function1 cases.
     */
    public final int type;
    /**
     * The wrapped callback; it is never replaced, and every method here forwards to it or compares
     * against it.
     */
    public final Function1 function;

    public CallbackAdapter(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    /**
     * Equal when the other object is both Observer and FunctionAdapter and its getFunctionDelegate() equals the wrapped function. The
     * type codes are not compared.
     */
    @Override
    public final boolean equals(Object obj) {
        // Every branch compares the same way, differing only in the cast, and a null obj fails
        // both instanceof tests and yields false. Example: adapters of type 0 and type 3 wrapping
        // the same function f are equal, since each compares f with the other's delegate.
        switch (this.type) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((Function1) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((ActionHandler) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                break;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return ((Function1) this.function).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                break;
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Returns the wrapped function itself for every type, so equals on another adapter
        // compares two underlying functions rather than two adapters.
        switch (this.type) {
            case 0:
                return (Function1) this.function;
            case 1:
                return (ActionHandler) this.function;
            case 2:
                return (Function1) this.function;
            case 3:
                return (Function1) this.function;
            case 4:
                return (Function1) this.function;
            case 5:
                return (Function1) this.function;
            case 6:
                return (Function1) this.function;
            case 7:
                return (Function1) this.function;
            case 8:
                return (Function1) this.function;
            case 9:
                return (Function1) this.function;
            case 10:
                return (Function1) this.function;
            default:
                return (Function1) this.function;
        }
    }

    /**
     * Cases 0 and 2 to 9 break to the final return, giving the same value as case 10 and default.
     * Every type therefore hashes to function.hashCode(), matching equals, so equal adapters hash
     * alike.
     */
    public final int hashCode() {
        switch (this.type) {
            case 0:
                break;
            case 1:
                return ((ActionHandler) this.function).hashCode();
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
            default:
                return ((Function1) this.function).hashCode();
        }
        return ((Function1) this.function).hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The callback runs synchronously on whatever thread calls onChanged, and its result is
        // discarded.
        switch (this.type) {
            case 0:
                ((Function1) this.function).invoke(obj);
                break;
            case 1:
                ((ActionHandler) this.function).invoke(obj);
                break;
            case 2:
                ((Function1) this.function).invoke(obj);
                break;
            case 3:
                ((Function1) this.function).invoke(obj);
                break;
            case 4:
                ((Function1) this.function).invoke(obj);
                break;
            case 5:
                ((Function1) this.function).invoke(obj);
                break;
            case 6:
                ((Function1) this.function).invoke(obj);
                break;
            case 7:
                ((Function1) this.function).invoke(obj);
                break;
            case 8:
                ((Function1) this.function).invoke(obj);
                break;
            case 9:
                ((Function1) this.function).invoke(obj);
                break;
            case 10:
                ((Function1) this.function).invoke(obj);
                break;
            default:
                ((Function1) this.function).invoke(obj);
                break;
        }
    }
}
