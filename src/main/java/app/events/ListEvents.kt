package app.events

import android.net.Uri
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity

/** The sort options were read; the sort list shows them. */
class SortOptionsLoaded(@JvmField val sortOptions: List<FileSortOptionsEntity>)

/** Sets the height of the dialog, in pixels. */
class SetDialogHeight(@JvmField val height: Int)

/** Sets the title of the dialog. */
class SetTitle(@JvmField val title: String)

/** Shows the message messageRes. */
class MessageResEvent(@JvmField val messageRes: Int)

/** The sign-in is being tried. */
object LoginAttemptEvent
