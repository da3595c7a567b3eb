/*
 * Base type for permission descriptors: each subclass exposes one Instance holding a platform
 * permission name, a request code and a message resource. The static PERMISSIONS value collects
 * those Instances through PermissionListProvider, and the static helper gives access to
 * PermissionHelper.
 */
package app.permission;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PermissionEntry {
    public static final PermissionHelper helper = new PermissionHelper(null);
    public static final Lazy<List<PermissionEntry>> PERMISSIONS;
    public final int messageResId;
    public final String permissionName;
    public final int requestCode;

    static {
        // Permissions relevant for the running SDK level, built on first use.
        PermissionListProvider permissionListProvider = new PermissionListProvider(0);
        // Because the list is built on first access, the subclass Instance fields are read after
        // class initialization has finished, not while PermissionEntry is still initializing.
        PERMISSIONS = LazyKt.lazy(permissionListProvider);
    }

    /**
     * titleResId and marker are accepted but not stored.
     */
    public PermissionEntry(String permissionName, int requestCode, Integer titleResId, int messageResId, DefaultConstructorMarker marker) {
        this.permissionName = permissionName;
        this.requestCode = requestCode;
        this.messageResId = messageResId;
    }
}
