/*
 * Immutable parcelable error wrapping one error code string, round-tripped through a Parcel by
 * writeToParcel and InvalidEmailCreator as a single string.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodeHelper;

public final class InvalidEmail extends ShareError {
    /**
     * Must remain public, static and named CREATOR for Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<InvalidEmail> CREATOR = new InvalidEmailCreator();
    public final String errorCode;

    public InvalidEmail(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "errorCode");
        this.errorCode = str;
    }

    @Override
    public final int describeContents() {
        // Zero marks the parcel as holding no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidEmail)) {
            return false;
        }
        InvalidEmail invalidEmail = (InvalidEmail) obj;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, though
        // errorCode is already non-null here.
        if (!Intrinsics.areEqual(this.errorCode, invalidEmail.errorCode)) {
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
        return HashCodeHelper.appendAndBuild(new StringBuilder("InvalidEmail(errorCode="), this.errorCode, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.errorCode);
    }
}
