/*
 * Navigation arguments for a backup folder screen: a request code, a required root File and a
 * required device name. fromBundle rebuilds them from a Bundle, checking each key in turn and
 * throwing on the first missing or null value; equals, hashCode and toString use all three fields.
 */
package app.backup.folder;

import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.objects.File;

import util.HashCodeHelper;

import java.io.Serializable;

public final class ViewBackupFolderArgs implements androidx.navigation.NavArgs {
    public static final ViewFolderCompanionDefaults Companion = new ViewFolderCompanionDefaults(null);
    public final int requestCode;
    public final File rootFile;
    public final String deviceName;

    public ViewBackupFolderArgs(int requestCode, File rootFile, String deviceName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rootFile, "rootFile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        this.requestCode = requestCode;
        this.rootFile = rootFile;
        this.deviceName = deviceName;
    }

    public static final ViewBackupFolderArgs fromBundle(Bundle bundle) {
        Companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the File stored under root_file be
        // unmarshalled with this class's loader.
        bundle.setClassLoader(ViewBackupFolderArgs.class.getClassLoader());
        // Presence is checked first because getInt returns 0 for an absent key, which would hide a
        // missing request code.
        if (!bundle.containsKey("request_code")) {
            throw new IllegalArgumentException("Required argument \"request_code\" is missing and does not have an android:defaultValue");
        }
        int requestCode = bundle.getInt("request_code");
        if (!bundle.containsKey("root_file")) {
            throw new IllegalArgumentException("Required argument \"root_file\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException when File implements neither Parcelable nor
        // Serializable, before root_file is read.
        if (!Parcelable.class.isAssignableFrom(File.class) && !Serializable.class.isAssignableFrom(File.class)) {
            throw new UnsupportedOperationException(File.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Casts whatever is stored under root_file, so a value of another type fails with
        // ClassCastException.
        File file = (File) bundle.get("root_file");
        if (file == null) {
            throw new IllegalArgumentException("Argument \"root_file\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("deviceName")) {
            throw new IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue");
        }
        // A present key mapped to null yields null here and falls through to the
        // IllegalArgumentException below.
        String string = bundle.getString("deviceName");
        if (string != null) {
            return new ViewBackupFolderArgs(requestCode, file, string);
        }
        throw new IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewBackupFolderArgs)) {
            return false;
        }
        ViewBackupFolderArgs viewBackupFolderArgs = (ViewBackupFolderArgs) other;
        if (this.requestCode != viewBackupFolderArgs.requestCode) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rootFile, viewBackupFolderArgs.rootFile)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceName, viewBackupFolderArgs.deviceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 as (requestCode * 31 + rootFile hash) * 31 +
        // deviceName hash, since Integer.hashCode returns the int itself; e.g. requestCode 2,
        // rootFile hash 5, deviceName hash 7 gives (62 + 5) * 31 + 7 = 2084.
        return this.deviceName.hashCode() + ((this.rootFile.hashCode() + (Integer.hashCode(this.requestCode) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ViewBackupFolderActionArgs(requestCode=");
        sb2.append(this.requestCode);
        sb2.append(", rootFile=");
        sb2.append(this.rootFile);
        sb2.append(", deviceName=");
        return HashCodeHelper.appendLast(sb2, this.deviceName, ")");
    }
}
