/*
 * Declares the camera permission as one shared PermissionEntry with its own request code, the
 * camera explanation message and no title resource.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraPermission extends PermissionEntry {
    /**
     * Null is passed for the title, while the storage and media entries pass a title resource.
     */
    public static final CameraPermission Instance = new CameraPermission("android.permission.CAMERA", 46, null, R.string.permission_camera_explanation, null);

    public CameraPermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
