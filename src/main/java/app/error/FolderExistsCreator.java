/*
 * Rebuilds FolderExists from the one string its writeToParcel wrote; newArray returns a typed
 * array of the requested size, all null.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FolderExistsCreator implements Parcelable.Creator {
   public Object createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "parcel");
      return new FolderExists(in.readString());}

   public Object[] newArray(int size) {
      return new FolderExists[size];}

}
