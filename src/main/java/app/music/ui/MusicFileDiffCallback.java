/*
 * Tells the list differ when two MusicFileEntity values are the same track and when their contents
 * match.
 */
package app.music.ui;

import com.calrizo.music.domain.entity.MusicFileEntity;
import com.calrizo.music.domain.entity.MusicMetadata;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MusicFileDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MusicFileEntity musicFileEntity = (MusicFileEntity) oldItem;
        MusicFileEntity musicFileEntity2 = (MusicFileEntity) newItem;
        MusicMetadata metaData = musicFileEntity.getMetaData();
        String fileId = metaData != null ? metaData.getFileId() : null;
        MusicMetadata metaData2 = musicFileEntity2.getMetaData();
        // Identity is the metadata file id only. Two entities that both lack metadata or a file id
        // compare null with null and count as the same item.
        return Intrinsics.areEqual(fileId, metaData2 != null ? metaData2.getFileId() : null);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ((MusicFileEntity) oldItem).equals((MusicFileEntity) newItem);
    }
}
