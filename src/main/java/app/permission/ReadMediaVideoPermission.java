/*
 * Declares the video media read permission as one shared PermissionEntry, which PermissionHelper
 * asks for from SDK 33 together with images and audio.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadMediaVideoPermission extends PermissionEntry {
    /**
     * Request code 49 falls between images (48) and audio (50), and it uses the same explanation
     * resources as those entries.
     */
    public static final ReadMediaVideoPermission Instance = new ReadMediaVideoPermission("android.permission.READ_MEDIA_VIDEO", 49, R.string.permission_external_explanation_title, R.string.permission_external_explanation, null);

    public ReadMediaVideoPermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
