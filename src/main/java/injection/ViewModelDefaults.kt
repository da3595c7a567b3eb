package injection

import android.os.Bundle

/** The defaults that the screens' view-model lazies pass for what they leave out. */
object ViewModelDefaults {
    /** No arguments for the view model's state: an empty bundle. */
    @JvmField
    val DEFAULT: () -> Bundle = { Bundle() }
}
