/*
 * Rebuilds a FileOperation from a Parcel by reading the int that writeToParcel wrote and using it
 * as an index into values(). An out-of-range value, such as 4 with four constants, throws
 * ArrayIndexOutOfBoundsException.
 */
package app.briefcase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FileOperationCreator implements Parcelable.Creator<FileOperation> {
    public FileOperationCreator(DefaultConstructorMarker appConfig) {
    }

    @Override // android.os.Parcelable.Creator
    public FileOperation createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return FileOperation.values()[parcel.readInt()];
    }

    @Override // android.os.Parcelable.Creator
    public FileOperation[] newArray(int size) {
        return new FileOperation[size];
    }
}
