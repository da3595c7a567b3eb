package app.music.selection

import androidx.recyclerview.selection.ItemKeyProvider
import app.music.ui.MusicFileAdapter
import com.calrizo.music.domain.entity.MusicFileEntity

/** Selection keys of the player's track list: the track at an adapter position, and the position of a track. */
class MusicKeyProvider(private val adapter: MusicFileAdapter) : ItemKeyProvider<MusicFileEntity>(SCOPE_MAPPED) {

    override fun getKey(position: Int): MusicFileEntity? = adapter.files.getOrNull(position) as MusicFileEntity?

    override fun getPosition(key: MusicFileEntity): Int = adapter.files.indexOf(key)
}
