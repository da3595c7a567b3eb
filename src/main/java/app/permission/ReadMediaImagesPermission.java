/*
 * Declares the image media read permission as one shared PermissionEntry; from SDK 33
 * getPermissionForCurrentSdk returns it as the single representative.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadMediaImagesPermission extends PermissionEntry {
    /**
     * Listed first among the three media names in getRequiredPermissions, so it comes first in the
     * missing list whenever it is absent.
     */
    public static final ReadMediaImagesPermission Instance = new ReadMediaImagesPermission("android.permission.READ_MEDIA_IMAGES", 48, R.string.permission_external_explanation_title, R.string.permission_external_explanation, null);

    public ReadMediaImagesPermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
