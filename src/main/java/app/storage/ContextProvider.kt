package app.storage

import android.content.Context
import android.os.Build
import android.os.Environment
import java.io.File

/**
 * Whether the app may read every file of the shared storage (MANAGE_EXTERNAL_STORAGE, Android 11
 * and up). Earlier releases have no such access.
 */
fun hasAllFilesAccess(): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()

/**
 * What the backup needs to know about the device's shared storage and the app's access to it.
 */
object ContextProvider {
    /** Same as [app.storage.hasAllFilesAccess]. */
    @JvmStatic
    fun hasAllFilesAccess(): Boolean = app.storage.hasAllFilesAccess()

    /** The app's directories on the mounted shared storage volumes. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getExternalMediaDirs(context: Context): Array<File> = context.externalMediaDirs

    /**
     * Whether the app still sees the shared storage as a file system: always before Android 10,
     * and on Android 10 when it runs with legacy storage.
     */
    @JvmStatic
    fun hasLegacyStorageAccess(context: Context): Boolean = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> true
        Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> Environment.isExternalStorageLegacy()
        else -> false
    }

    /** Whether every storage permission the backup needs is granted ([requiredPermissions] is empty). */
    @JvmStatic
    fun hasRequiredPermissions(context: Context): Boolean = requiredPermissions(context).isEmpty()
}
