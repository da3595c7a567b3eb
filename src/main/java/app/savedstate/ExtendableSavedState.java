/*
 * Parcelable saved state that extends b_2 and adds a states field, whose entries travel as String
 * keys with Bundle values around the superclass data. writeToParcel writes the superclass data,
 * then the count from states.n, then a String array and a typed Bundle array filled index by index
 * from states.h and states.l. The Parcel constructor reads the same four parts in the same order
 * and puts each key and value pair back with states.put.
 */
package app.savedstate;

import W.b_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.CreatorFactory;

import s.k_2;

public final class ExtendableSavedState extends b_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new CreatorFactory(5);
    public final k_2 states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new k_2();
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int i = 0;
        super.writeToParcel(out, flags);
        int size = this.states.n;

        out.writeInt(size);
        String[] keys = new String[size];
        Bundle[] values = new Bundle[size];

        while(true) {
            int i2 = i;
            if (i2 >= size) {
                break;
            }
            keys[i2] = (String) this.states.h(i2);
            values[i2] = (Bundle) this.states.l(i2);
            i = i2 + 1;
        }
        out.writeStringArray(keys);
        out.writeTypedArray(values, 0);
    }

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // Both arrays below are sized from this count before they are filled, so the order used in
        // writeToParcel must be kept exactly.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] values = new Bundle[size];
        in.readTypedArray(values, Bundle.CREATOR);
        this.states = new k_2(size);
        int i = 0;
        while(true) {
            int i2 = i;
            if (i2 < size) {
                this.states.put(keys[i2], values[i2]);
                i = i2 + 1;
            } else {
                return;
            }
        }
    }
}
