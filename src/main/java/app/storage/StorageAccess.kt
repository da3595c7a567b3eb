package app.storage

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionHelper

/**
 * The storage permissions the backup needs on this release that are not granted yet; empty when
 * all are granted.
 */
fun requiredPermissions(context: Context): List<String> =
    PermissionHelper.getRequiredPermissions().filter {
        ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
    }
