package cleanup

import android.content.Context
import com.calrizo.core.data.local.CalrizoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * Removes what the signed-out user left in the app's database: accounts, file lists, versions,
 * downloads, uploads, devices and playlists.
 */
object DataCleaner {

    /**
     * Clears the tables in the background (Room refuses the main thread) and returns at once.
     */
    @JvmStatic
    fun clear(context: Context) {
        val database = KoinJavaComponent.get<CalrizoDatabase>(CalrizoDatabase::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            database.clearAllTables()
        }
    }
}
