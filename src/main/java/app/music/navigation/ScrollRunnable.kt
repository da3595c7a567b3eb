package app.music.navigation

import com.calrizo.music.ui.screens.MusicPlayerScreen

/** Scrolls the player's list to the current track, once the list has its rows. */
internal class ScrollRunnable(private val screen: MusicPlayerScreen) : Runnable {
    override fun run() {
        val position = screen.fileSortOptions.queue.indexOf(screen.fileSortOptions.currentFile)
        if (position >= 0) screen.binding.recyclerView.scrollToPosition(position)
    }
}
