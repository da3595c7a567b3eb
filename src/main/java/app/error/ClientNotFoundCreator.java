/*
 * Builds ClientNotFound from the one string its writeToParcel stored; newArray returns a typed
 * array, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ClientNotFoundCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new ClientNotFound(in.readString());}

   public Object[] newArray(int size) {
      return new ClientNotFound[size];}

}
