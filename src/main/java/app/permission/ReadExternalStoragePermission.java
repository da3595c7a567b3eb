/*
 * Declares the read external storage permission as one shared PermissionEntry; PermissionHelper
 * asks for it on SDK 30 to 32.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadExternalStoragePermission extends PermissionEntry {
    /**
     * Uses the same title and message resources as the write storage entry and the three media
     * entries, so all of them show the same explanation.
     */
    public static final ReadExternalStoragePermission Instance = new ReadExternalStoragePermission("android.permission.READ_EXTERNAL_STORAGE", 44, R.string.permission_external_explanation_title, R.string.permission_external_explanation, null);

    public ReadExternalStoragePermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
