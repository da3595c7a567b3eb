package app.locator

import android.content.Context
import org.koin.java.KoinJavaComponent

/**
 * Shared helpers for code that has no injection of its own, backed by the app's Koin container.
 */
object ServiceLocator {

    /** Strings of the app's resources, for helpers that only hold a view model. */
    val resourceProvider: StringResources
        get() = StringResources(KoinJavaComponent.get(Context::class.java))

    /** Reads the app's string resources. */
    class StringResources(private val context: Context) {
        /** The string [id] with its format arguments filled in. */
        fun getFormattedString(id: Int, vararg args: Any): String = context.getString(id, *args)
    }
}
