/*
 * Builds InvalidFileType from the single string its writeToParcel stored; newArray returns a typed
 * array, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidFileTypeCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new InvalidFileType(in.readString());}

   public Object[] newArray(int size) {
      return new InvalidFileType[size];}

}
