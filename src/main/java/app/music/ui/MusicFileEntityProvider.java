/*
 * Gives the selection library a position and a key for one MusicFileViewHolder, reading both from
 * the holder's current adapter position.
 */
package app.music.ui;

import com.calrizo.music.domain.entity.MusicFileEntity;

import androidx.recyclerview.selection.ItemDetailsLookup;

public final class MusicFileEntityProvider extends ItemDetailsLookup.ItemDetails {
    public final MusicFileViewHolder viewHolder;
    public final MusicFileAdapter adapter;

    public MusicFileEntityProvider(MusicFileViewHolder musicFileViewHolder, MusicFileAdapter musicFileAdapter) {
        this.viewHolder = musicFileViewHolder;
        this.adapter = musicFileAdapter;
    }

    @Override
    public final int getPosition() {
        return this.viewHolder.getAdapterPosition();
    }

    @Override
    public final Object getSelectionKey() {
        // The key is the MusicFileEntity itself, taken from the adapter's files list. It is the
        // same kind of value that onBindViewHolder looks up in the selection.
        return (MusicFileEntity) this.adapter.files.get(this.viewHolder.getAdapterPosition());
    }
}
