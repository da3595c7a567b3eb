/*
 * Lists four file operations and makes them Parcelable by writing only the ordinal.
 * FileOperationCreator reads the ordinal back by indexing values(). Reordering or inserting
 * constants therefore changes what already parcelled data decodes to.
 */
package app.briefcase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

public enum FileOperation implements Parcelable {
    DELETE,
    RENAME,
    REVERT,
    UPDATE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final FileOperationCreator CREATOR = new FileOperationCreator(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(ordinal());
    }
}
