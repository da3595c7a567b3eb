/*
 * Refreshes the view model's current entity, then rebuilds the music home list with the same four
 * category entries that MusicCategoryLoader sends. The clearing and adding sends run on the IO
 * dispatcher, after the refresh has completed.
 */
package app.browser

import app.files.ui.OneShotValue
import app.music.ui2.MusicButtonStyler
import app.playlist.action.AddItemsAction
import app.playlist.action.EmptyItemsAction
import com.calrizo.music.utils.MusicMetaData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listitems.MusicHomeMenuItem

internal class MusicLibraryRefresher(private val owner: MusicBrowseViewModel) {
    suspend fun run() {
        // Runs first and is awaited, so the list is rebuilt only after the entity refresh returns.
        owner.refreshEntity()
        // Both sends share this IO block. The empty-items action always reaches the channel ahead
        // of the new entries.
        withContext(Dispatchers.IO) {
            owner.channel.send(OneShotValue(EmptyItemsAction.INSTANCE))
            owner.channel.send(
OneShotValue(
                    AddItemsAction(
                        buildList {
                            // Entries are artist, album, year and genre, numbered 1 to 4. Any
                            // change here should also be made in MusicCategoryLoader, or the two
                            // paths will show different lists.
                            owner.resourceProvider20.let { resources ->
                                add(MusicHomeMenuItem(MusicMetaData.TYPE_ARTIST, MusicButtonStyler.iconForMetaData(MusicMetaData.TYPE_ARTIST), resources.getStringResource(2132083282), 1))
                                add(MusicHomeMenuItem(MusicMetaData.TYPE_ALBUM, MusicButtonStyler.iconForMetaData(MusicMetaData.TYPE_ALBUM), resources.getStringResource(2132083281), 2))
                                add(MusicHomeMenuItem(MusicMetaData.TYPE_YEAR, MusicButtonStyler.iconForMetaData(MusicMetaData.TYPE_YEAR), resources.getStringResource(2132083293), 3))
                                add(MusicHomeMenuItem(MusicMetaData.TYPE_GENRE, MusicButtonStyler.iconForMetaData(MusicMetaData.TYPE_GENRE), resources.getStringResource(2132083283), 4))
                            }
                        },
                    ),
                ),
            )
        }
    }
}
