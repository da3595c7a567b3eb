package util

import android.content.Context
import java.io.File

/**
 * Files kept per account.
 */
object BundleUtils {

    /**
     * The directory of the account's own files (e.g. its backup-settings.xml), made on first use.
     */
    @JvmStatic
    fun getAccountDirectory(context: Context, accountId: Int): File {
        val dir = File(File(context.filesDir, "accounts"), accountId.toString())
        dir.mkdirs()
        return dir
    }
}
