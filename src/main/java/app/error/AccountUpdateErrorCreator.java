/*
 * Turns the one string written by AccountUpdateError.writeToParcel back into an instance; newArray
 * gives a typed array of the requested size, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountUpdateErrorCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new AccountUpdateError(in.readString());}

   public Object[] newArray(int size) {
      return new AccountUpdateError[size];}

}
