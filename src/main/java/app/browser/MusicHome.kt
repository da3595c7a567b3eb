package app.browser

import app.music.navigation.ActionMusicHomeScreenToMusicExplorerScreen
import app.navigation.EventBus
import com.calrizo.briefcase.domain.entity.FileEntity
import listitems.MusicHomeMenuItem

/**
 * Shows the music home: the categories under the root the screen was opened with.
 */
suspend fun MusicBrowseViewModel.loadMusic() {
    MusicLibraryRefresher(this).run()
}

/**
 * Opens the explorer of the category at its folder.
 */
internal fun saveFolder(category: MusicHomeMenuItem, folder: FileEntity, owner: MusicBrowseViewModel) {
    EventBus.navigate(owner, ActionMusicHomeScreenToMusicExplorerScreen(category.type, folder, false))
}
