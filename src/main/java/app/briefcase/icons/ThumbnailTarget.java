/*
 * Glide target that puts a loaded drawable into a row's DynamicFileIcon, with index 0 for remote
 * file thumbnails and any other value for folder drawables. Before applying, both paths look up
 * the entity at the holder's current adapter position and drop the result if that row no longer
 * holds a matching item.
 */
package app.briefcase.icons;

import com.bumptech.glide.request.target.CustomTarget;

import app.explorer.ui.FileExplorerAdapter;
import thumbnail.ThumbnailCache;
import app.files.ui.AppUtils;

import android.graphics.drawable.Drawable;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;

public final class ThumbnailTarget extends CustomTarget {
    public final int index;

    public ThumbnailTarget(FileItemViewHolder fileItemViewHolder, DynamicFileIcon fileIcon, int index) {
        super();
        this.index = index;
        this.holder = fileItemViewHolder;
        this.icon = fileIcon;
    }

    public final FileItemViewHolder holder;
    public final DynamicFileIcon icon;

    private final void applyFileIcon(Drawable resource) {
        FileItemViewHolder viewHolder = this.holder;
        // Looked up by position rather than captured at bind time, so a load finishing after the
        // row was recycled is ignored unless the new item is also a previewable file.
        FileEntity fileEntity = ((FileExplorerAdapter) viewHolder.dataProvider).getFileAt(viewHolder.getBindingAdapterPosition());

        if (fileEntity == null || !fileEntity.isFile() || !kotlin.collections.ArraysKt.contains(ThumbnailCache.getThumbnailTypes(), fileEntity.getFileExtension())) {
            return;
        }

        DynamicFileIcon icon = this.icon;
        AppUtils.updateIconScaleType(icon, fileEntity, false);
        // setFile gets false here, unlike the failure path in IconLoadTarget, which passes true
        // along with the extension icon.
        icon.setFile(fileEntity, false);
        icon.setImageDrawable(resource);
    }

    private final void applyFolderIcon(Drawable resource) {
        FileItemViewHolder viewHolder = this.holder;
        FileEntity fileEntity = ((FileExplorerAdapter) viewHolder.dataProvider).getFileAt(viewHolder.getBindingAdapterPosition());

        // No setFile call: the folder bind path already called setFile(fileEntity, true) before
        // starting the load.
        if (fileEntity == null || !fileEntity.isDirectory()) return;

        DynamicFileIcon icon = this.icon;
        AppUtils.updateIconScaleType(icon, fileEntity, false);
        icon.setImageDrawable(resource);
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        if (this.index == 0) {
            applyFileIcon((Drawable) resource);
        } else {
            applyFolderIcon((Drawable) resource);
        }
    }

    /**
     * Replaces the loaded drawable with the given placeholder, so the icon no longer shows it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.icon.setImageDrawable(drawable);
    }
}
