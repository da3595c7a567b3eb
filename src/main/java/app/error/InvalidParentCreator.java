/*
 * Re-creates InvalidParent from the one string its writeToParcel wrote; newArray gives a typed
 * array, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidParentCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new InvalidParent(in.readString());}

   public Object[] newArray(int size) {
      return new InvalidParent[size];}

}
