package app.music.navigation

import androidx.recyclerview.widget.DefaultItemAnimator

/** The item animator of the player's list (its handler turns change animations off). */
internal class MusicPlayerItemAnimator : DefaultItemAnimator()
