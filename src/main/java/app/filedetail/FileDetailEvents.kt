package app.filedetail

import android.os.Parcelable
import com.calrizo.briefcase.domain.entity.FileEntity

/*
 * What the file detail view model sends its screen.
 */

/** The loaded items, to be shown in the list. */
class ItemsLoaded(val items: List<FileEntity>)

/** The list's saved state (null if none was saved), to be applied once the items are shown. */
class ItemsRestore(val state: Parcelable?)

/** A refresh has started: the screen drops what it shows before the new items arrive. */
object RefreshTrigger

/** The progress shown while items load has ended. */
class ProgressState

/** An event on one item of the list (a tap, a menu entry). */
interface ItemEvent

/** An item's event, passed on to the screen while online. */
class ItemEventAction(val item: ItemEvent)
