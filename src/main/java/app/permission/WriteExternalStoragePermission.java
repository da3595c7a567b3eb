/*
 * Declares the write external storage permission as one shared PermissionEntry; PermissionHelper
 * asks for it below SDK 30 and returns it alone at SDK 28 or lower.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WriteExternalStoragePermission extends PermissionEntry {
    /**
     * Request code 45; this entry is second in both lists that PermissionListProvider builds.
     */
    public static final WriteExternalStoragePermission Instance = new WriteExternalStoragePermission("android.permission.WRITE_EXTERNAL_STORAGE", 45, R.string.permission_external_explanation_title, R.string.permission_external_explanation, null);

    public WriteExternalStoragePermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
