/*
 * Declares the audio media read permission as one shared PermissionEntry, which PermissionHelper
 * asks for from SDK 33 together with images and video.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadMediaAudioPermission extends PermissionEntry {
    /**
     * Request code 50 sets it apart from the other entries, which use 44 to 49.
     */
    public static final ReadMediaAudioPermission Instance = new ReadMediaAudioPermission("android.permission.READ_MEDIA_AUDIO", 50, R.string.permission_external_explanation_title, R.string.permission_external_explanation, null);

    public ReadMediaAudioPermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
