/*
 * A PermissionError subtype carrying one required error code, made Parcelable through
 * ReadOnlyTeamFolderCreator. The code is its only state and defines equality, hashing, toString
 * and the single-string parcel form.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyTeamFolder extends PermissionError {
    public static final Parcelable.Creator<ReadOnlyTeamFolder> CREATOR = new ReadOnlyTeamFolderCreator();
    public final String errorCode;

    public ReadOnlyTeamFolder(String errorCode) {
        super(null);
        // Rejects a null code, which is why hashCode and the creator's round trip can assume a
        // non-null string.
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        this.errorCode = errorCode;
    }

    @Override
    public final String toString() {
        return "ReadOnlyTeamFolder(errorCode=" + this.errorCode + ")";
    }

    @Override
    public final int hashCode() {
        return this.errorCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadOnlyTeamFolder)) {
            return false;
        }
        // Two instances are equal when they are the same class and their code strings are equal.
        if (!Intrinsics.areEqual(this.errorCode, ((ReadOnlyTeamFolder) other).errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
