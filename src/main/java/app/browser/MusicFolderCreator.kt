/*
 * Builds a folder entity for a music home category and hands it to saveFolder on the main
 * dispatcher. Categories without a fixed id are skipped.
 */
package app.browser

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.utils.FileType
import com.calrizo.music.utils.MusicMetaData
import app.explorer3.BriefcaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitems.MusicHomeMenuItem

internal class MusicFolderCreator(
    private val owner: MusicBrowseViewModel,
    private val category: MusicHomeMenuItem,
) {
    suspend fun run() {
        // A true result from waitForConnection ends the run before anything is built.
        if (owner.waitForConnection()) return
        // Without a current entity there is no parent to attach the folder to, so nothing is
        // created.
        val parent = owner.currentEntity ?: return
        // Fixed folder id for each music category
        val id = when (category.type) {
            MusicMetaData.TYPE_ARTIST -> "mm_a_00000000000000000000000000000000"
            MusicMetaData.TYPE_ALBUM -> "mm_l_00000000000000000000000000000000"
            MusicMetaData.TYPE_YEAR -> "mm_y_00000000000000000000000000000000"
            MusicMetaData.TYPE_GENRE -> "mm_g_00000000000000000000000000000000"
            else -> null
        } ?: return
        // The folder takes its title from the category and is typed as a folder under the current
        // entity.
        val folder = FileEntity().apply {
            this.id = id
            this.name = category.title
            this.type = FileType.FOLDER
            setParentFile(parent)
        }
        // saveFolder receives the category, the new folder and the view model.
        withContext(Dispatchers.Main) { saveFolder(category, folder, owner) }
    }
}
