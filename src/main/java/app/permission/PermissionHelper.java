/*
 * Chooses the storage or media permissions that fit the running SDK level and filters them down to
 * the ones the context has not yet been granted. Both getMissingPermissions and
 * getRequiredPermissions(Context) start from the array built by getRequiredPermissions().
 */
package app.permission;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionHelper {
    public PermissionHelper(DefaultConstructorMarker marker) {
    }

    /**
     * SDK 33 and above gives the three media permissions, SDK 30 to 32 gives read storage, and
     * anything below 30 gives write storage.
     */
    public static String[] getRequiredPermissions() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            return new String[]{ReadMediaImagesPermission.Instance.permissionName, ReadMediaVideoPermission.Instance.permissionName, ReadMediaAudioPermission.Instance.permissionName};
        } else if (i >= 30) {
            return new String[]{ReadExternalStoragePermission.Instance.permissionName};
        } else {
            return new String[]{WriteExternalStoragePermission.Instance.permissionName};
        }
    }

    /**
     * Returns a single entry: SDK 28 or lower gives write storage, SDK 33 or higher gives media
     * images, and SDK 29 to 32 give read storage.
     */
    public static PermissionEntry getPermissionForCurrentSdk() {
        int i = Build.VERSION.SDK_INT;
        if (i <= 28) {
            return WriteExternalStoragePermission.Instance;
        }
        if (i >= 33) {
            return ReadMediaImagesPermission.Instance;
        }
        return ReadExternalStoragePermission.Instance;
    }

    /** The required permissions (see getRequiredPermissions()) that are not granted yet. */
    public static List<String> getMissingPermissions(Context context) {
        // Stays empty when every required permission is granted.
        List<String> missing = new ArrayList<>();
        for (String permission : getRequiredPermissions()) {
            // checkSelfPermission returns 0 for a granted permission, so any other result counts
            // as missing. For example, on SDK 33 with only images granted, the result holds video
            // and audio in that order.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** The same as getMissingPermissions: what still has to be asked for. */
    public static List<String> getRequiredPermissions(Context context) {
        return getMissingPermissions(context);
    }
}
