/*
 * Value type describing a navigation to an activity class, with a data string, integer flags, a
 * return-to-caller switch and a request code; equals, hashCode and toString cover all five fields.
 */
package app.files.ui;

import util.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToActivity extends NavDestination {
    public final String data;
    public final int flags;
    public final Class name;
    public final boolean returnToCaller;
    public final int reqCode;

    public ToActivity(Class<?> name, String data, int flags, boolean returnToCaller, int reqCode) {
        super(null);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(data, "data");
        this.name = name;
        this.data = data;
        this.flags = flags;
        this.returnToCaller = returnToCaller;
        this.reqCode = reqCode;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ToActivity(Class name, String data, int flags, boolean returnToCaller, int reqCode, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never read, so name is always taken as given; for example mask 12 keeps data
        // and reqCode but sets flags to 0 and returnToCaller to false.
        this(name, (mask & 2) != 0 ? "" : data, (mask & 4) != 0 ? 0 : flags, (mask & 8) != 0 ? false : returnToCaller, (mask & 16) != 0 ? 0 : reqCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToActivity)) {
            return false;
        }
        ToActivity that = (ToActivity) other;
        // name is compared with Class.equals, which is identity on Class objects.
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.data, that.data) && this.flags == that.flags && this.returnToCaller == that.returnToCaller && this.reqCode == that.reqCode;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, in the order name, data, flags,
        // returnToCaller, with reqCode added last.
        return Integer.hashCode(this.reqCode) + HashCodeHelper.combineHash(HashCodeHelper.combine(this.flags, HashCodeHelper.addStringHash(this.name.hashCode() * 31, 31, this.data), 31), 31, this.returnToCaller);
    }

    @Override
    public final String toString() {
        // Produces, for example, ToActivity(name=class a.B, data=x, flags=0, returnToCaller=false,
        // reqCode=0), since the Class prints through Class.toString.
        StringBuilder sb = new StringBuilder("ToActivity(name=").append(this.name).append(", data=").append(this.data).append(", flags=").append(this.flags).append(", returnToCaller=").append(this.returnToCaller).append(", reqCode=");
        sb.append(this.reqCode);
        sb.append(")");
        return sb.toString();
    }
}
