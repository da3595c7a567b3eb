/*
 * Holds the navigation arguments of the upload manager screen and converts them to and from a
 * Bundle. fromBundle reads each key only if present and otherwise keeps the default: request code
 * 6, the fixed destination id, and null root file and photo URI. toBundle always writes all four
 * keys, and equals, hashCode and toString cover the same four fields.
 */
package uploadscreen;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.calrizo.briefcase.domain.entity.FileEntity;

import util.HashCodeHelper;

import java.io.Serializable;

public final class UploadManagerArgs implements androidx.navigation.NavArgs {
    /**
     * A single shared companion instance, touched by fromBundle before it parses.
     */
    public static final UploadManagerArgsCompanion companion = new UploadManagerArgsCompanion(null);
    public final int requestCode;
    public final int incomingDestination;
    public final FileEntity rootFile;
    public final Uri photoFileUri;

    public UploadManagerArgs() {
        // Mask 15 sets all four bits, so every field takes its default.
        this(0, 0, null, null, 15, null);
    }

    public static final UploadManagerArgs fromBundle(Bundle bundle) {
        companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the parcelable root file and URI be read back with the
        // app's classes.
        bundle.setClassLoader(UploadManagerArgs.class.getClassLoader());
        int requestCode = 6;
        if (bundle.containsKey("request_code")) {
            requestCode = bundle.getInt("request_code");
        }
        // The fixed destination id is used unless the bundle supplies "incoming_destination".
        int incomingDestination = 2131428278;
        if (bundle.containsKey("incoming_destination")) {
            incomingDestination = bundle.getInt("incoming_destination");
        }
        FileEntity rootFile = null;
        if (!bundle.containsKey("root_file")) {
        } else if (Parcelable.class.isAssignableFrom(FileEntity.class) || Serializable.class.isAssignableFrom(FileEntity.class)) {
            rootFile = (FileEntity) bundle.get("root_file");
        } else {
            throw new UnsupportedOperationException(FileEntity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Uri photoFileUri = null;
        if (!bundle.containsKey("photo_file_uri")) {
        } else if (Parcelable.class.isAssignableFrom(Uri.class) || Serializable.class.isAssignableFrom(Uri.class)) {
            photoFileUri = (Uri) bundle.get("photo_file_uri");
        } else {
            throw new UnsupportedOperationException(Uri.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new UploadManagerArgs(requestCode, incomingDestination, rootFile, photoFileUri);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", this.requestCode);
        bundle.putInt("incoming_destination", this.incomingDestination);
        // Because both keys are written even when the field is null, a bundle from toBundle always
        // contains them, and fromBundle reads them back as null.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(FileEntity.class);
        FileEntity fileEntity = this.rootFile;
        if (isAssignableFrom) {
            bundle.putParcelable("root_file", fileEntity);
        } else if (Serializable.class.isAssignableFrom(FileEntity.class)) {
            bundle.putSerializable("root_file", (Serializable) fileEntity);
        }
        boolean isAssignableFrom2 = Parcelable.class.isAssignableFrom(Uri.class);
        Uri uri = this.photoFileUri;
        if (isAssignableFrom2) {
            bundle.putParcelable("photo_file_uri", uri);
        } else if (Serializable.class.isAssignableFrom(Uri.class)) {
            bundle.putSerializable("photo_file_uri", (Serializable) uri);
        }
        return bundle;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadManagerArgs)) {
            return false;
        }
        UploadManagerArgs uploadManagerArgs = (UploadManagerArgs) other;
        // Root file and photo URI are compared with a null-safe equality, so two instances with
        // both fields null are equal when their ints match.
        return this.requestCode == uploadManagerArgs.requestCode && this.incomingDestination == uploadManagerArgs.incomingDestination && kotlin.jvm.internal.Intrinsics.areEqual(this.rootFile, uploadManagerArgs.rootFile) && kotlin.jvm.internal.Intrinsics.areEqual(this.photoFileUri, uploadManagerArgs.photoFileUri);
    }

    public final int hashCode() {
        // The fields are folded in with factor 31 in the same order equals compares them, and a
        // null field adds 0.
        int hashCode = Integer.hashCode(this.requestCode) * 31;
        int combined = HashCodeHelper.mixHash(this.incomingDestination, hashCode, 31);
        FileEntity fileEntity = this.rootFile;
        int hashCode2 = (combined + (fileEntity == null ? 0 : fileEntity.hashCode())) * 31;
        Uri uri = this.photoFileUri;
        return hashCode2 + (uri != null ? uri.hashCode() : 0);
    }

    public final String toString() {
        return "UploadManagerArgs(requestCode=" + this.requestCode + ", incomingDestination=" + this.incomingDestination + ", rootFile=" + this.rootFile + ", photoFileUri=" + this.photoFileUri + ")";
    }

    public UploadManagerArgs(int requestCode, int incomingDestination, FileEntity rootFile, Uri photoFileUri) {
        this.requestCode = requestCode;
        this.incomingDestination = incomingDestination;
        this.rootFile = rootFile;
        this.photoFileUri = photoFileUri;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter
    public UploadManagerArgs(int requestCode, int incomingDestination, FileEntity rootFile, Uri photoFileUri, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 3 gives request code 6 and the default destination, while the root
        // file and photo URI come from the arguments.
        this((mask & 1) != 0 ? 6 : requestCode, (mask & 2) != 0 ? 2131428278 : incomingDestination, (mask & 4) != 0 ? null : rootFile, (mask & 8) != 0 ? null : photoFileUri);
    }
}
