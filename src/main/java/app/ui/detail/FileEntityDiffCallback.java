package app.ui.detail;

import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Rows match by FileEntity id. A matched row counts as changed only when the two entities are no
 * longer equal.
 */
public final class FileEntityDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        FileEntity oldEntity = (FileEntity) oldItem;
        FileEntity newEntity = (FileEntity) newItem;
        return oldEntity.equals(newEntity);
    }

    @Override 
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FileEntity oldEntity = (FileEntity) oldItem;
        FileEntity newEntity = (FileEntity) newItem;
        return Intrinsics.areEqual(oldEntity.getId(), newEntity.getId());
    }
}
