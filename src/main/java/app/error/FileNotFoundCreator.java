/*
 * Reads the one string FileNotFound.writeToParcel stored and builds a new instance; newArray
 * returns a typed array, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FileNotFoundCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new FileNotFound(in.readString());}

   public Object[] newArray(int size) {
      return new FileNotFound[size];}

}
