/*
 * Carries one non-null error code as a PluginError that can cross process boundaries in an Android
 * Parcel. writeToParcel stores only that string, and PluginNotFoundCreator, held in CREATOR, reads
 * it back into a new instance. equals, hashCode and toString depend only on the code.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PluginNotFound extends PluginError {
    public static final Parcelable.Creator<PluginNotFound> CREATOR = new PluginNotFoundCreator();
    public final String errorCode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PluginNotFound) {
            return Intrinsics.areEqual(this.errorCode, ((PluginNotFound) obj).errorCode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    public PluginNotFound(String str) {
        super(null);
        // A null code, whether passed directly or read back as null from a parcel, fails here
        // before any field is set.
        Intrinsics.checkNotNullParameter(str, "errorCode");
        this.errorCode = str;
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendValue(new StringBuilder("PluginNotFound(errorCode="), this.errorCode, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }
}
