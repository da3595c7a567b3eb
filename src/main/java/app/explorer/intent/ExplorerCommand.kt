package app.explorer.intent

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.domain.entity.FileExplorerHeaderEntity

/**
 * What the explorer list screen is told to do with its list: show the files with a header and a
 * layout (span count and spacing for the grid), show the empty-folder view, restore a selection,
 * change the header, clear the selection, scroll, or run an explorer action.
 */
sealed class ExplorerCommand {
    class Files(
        @JvmField val header: FileExplorerHeaderEntity,
        @JvmField val spanCount: Int,
        @JvmField val spanSpacing: Int,
    ) : ExplorerCommand()

    object Folder : ExplorerCommand()

    class Update(@JvmField val files: List<FileEntity>) : ExplorerCommand()

    class HeaderUpdate(
        @JvmField val header: FileExplorerHeaderEntity,
        @JvmField val spanCount: Int,
        @JvmField val spanSpacing: Int,
    ) : ExplorerCommand()

    object ClearSelection : ExplorerCommand()

    class ScrollTo(@JvmField val position: Int) : ExplorerCommand()

    class Action(@JvmField val action: ExplorerAction) : ExplorerCommand()
}
