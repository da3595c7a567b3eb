/*
 * Immutable parcelable error wrapping one error code string; equality, hash and parcel form use
 * only that string, and the CREATOR field supplies the object that reads it back.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodeHelper;

public final class NoTransferServer extends ServerErrorBase {
    /**
     * Holds a ParcelErrorCreator typed as a NoTransferServer creator; Android finds it under the
     * name CREATOR when unparceling.
     */
    public static final Parcelable.Creator<NoTransferServer> CREATOR = new ParcelErrorCreator();
    public final String errorCode;

    public NoTransferServer(String str) {
        super(null);
        // Null is refused here, which keeps hashCode and writeToParcel from dereferencing or
        // writing null.
        Intrinsics.checkNotNullParameter(str, "errorCode");
        this.errorCode = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoTransferServer)) {
            return false;
        }
        NoTransferServer noTransferServer = (NoTransferServer) obj;
        if (!Intrinsics.areEqual(this.errorCode, noTransferServer.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public final String toString() {
        return HashCodeHelper.appendAndBuild(new StringBuilder("NoTransferServer(errorCode="), this.errorCode, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // One string only; the flags are ignored.
        parcel.writeString(this.errorCode);
    }
}
