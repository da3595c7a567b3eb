package selection

import androidx.recyclerview.selection.SelectionTracker
import com.calrizo.music.domain.entity.MusicFileEntity

/**
 * Holds the selection tracker of a list of tracks while the list allows a multiple selection;
 * the tracker is null while none is set up.
 */
class SelectionController(var selectionTracker: SelectionTracker<MusicFileEntity>? = null)
