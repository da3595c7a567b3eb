/*
 * Declares the notification posting permission as one shared PermissionEntry with request code 47,
 * the notifications explanation message and no title.
 */
package app.permission;

import com.calrizo.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostNotificationsPermission extends PermissionEntry {
    /**
     * This entry is not included in the list that PermissionListProvider builds.
     */
    public static final PostNotificationsPermission Instance = new PostNotificationsPermission("android.permission.POST_NOTIFICATIONS", 47, null, R.string.permission_notifications_explanation, null);

    public PostNotificationsPermission(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        super(permissionName, requestCode, titleResId, messageResId, marker);
    }
}
