/*
 * Carries one error code string as a FileError that can be written to a Parcel. writeToParcel
 * stores just the code and CREATOR rebuilds an instance from it; equals and hashCode rely on the
 * code alone.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;
import util.HashCodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FileHasChanged extends FileError {
   /**
    * Android fetches this static field to unparcel; it calls the constructor, so a null string
    * from the parcel throws there.
    */
   public static final Parcelable.Creator<FileHasChanged> CREATOR = new FileHasChangedCreator();
   public final String errorCode;
   public FileHasChanged(String errorCode) {
      super(null);
      // Throws on a null code.
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      this.errorCode = errorCode;
   }

   public int describeContents() {
      return 0;
   }
   /**
    * Matches only another FileHasChanged with an equal code, agreeing with hashCode on the same
    * field.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileHasChanged)) {
         return false;
      } else {
         FileHasChanged that = (FileHasChanged)other;
         if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.errorCode.hashCode();
   }

   public String toString() {
      return HashCodeHelper.buildToString(new StringBuilder("FileHasChanged(errorCode="), this.errorCode, ")");
   }

   /**
    * Writes only the code and ignores flags; reading back must take exactly one string.
    */
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeString(this.errorCode);
   }

}
