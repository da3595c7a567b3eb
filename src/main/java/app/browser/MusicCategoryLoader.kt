/*
 * Replaces the music home list with four category entries: artist, album, year and genre. An
 * empty-items action is sent first, so the add that follows starts from a cleared list. Both sends
 * go through the view model's channel and may suspend until there is room in it.
 */
package app.browser

import app.files.ui.OneShotValue
import app.music.ui2.MusicButtonStyler
import app.playlist.action.AddItemsAction
import app.playlist.action.EmptyItemsAction
import com.calrizo.music.utils.MusicMetaData
import listitems.MusicHomeMenuItem

internal class MusicCategoryLoader(private val owner: MusicBrowseViewModel) {
    suspend fun run() {
        // This must precede the add. If the order were reversed, the new entries would be wiped.
        owner.channel.send(OneShotValue(EmptyItemsAction.INSTANCE))
        owner.channel.send(
OneShotValue(
                AddItemsAction(
                    buildList {
                        // Each entry pairs a category type with its styler icon and a
                        // string-resource title. The last argument runs from 1 to 4 in list order.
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
