/*
 * Glide RequestListener whose kind decides what the three untyped fields hold and what a failed
 * load does. Kind 0 serves FileItemViewHolder: on failure it re-reads the entity at the holder's
 * current position and, only if it is still a previewable file, shows the extension icon and
 * restores the type background. Any other kind treats the fields as a FileIconView, a FileEntity
 * and a callback, and shows the file icon.
 */
package app.briefcase.icons;

import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import app.explorer.data.FileDataProvider;
import app.explorer.ui.FileExplorerAdapter;
import thumbnail.ThumbnailCache;
import app.files.ui.AppUtils;
import app.files.ui.FileIconResolver;

import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;
import com.calrizo.core.ui.custom.FileIconView;

import kotlin.jvm.functions.Function0;

public final class IconLoadTarget implements RequestListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IconLoadTarget(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide deliver the resource to the target unchanged.
        return false;
    }

    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.kind) {
            case 0: {
                FileItemViewHolder holder = (FileItemViewHolder) this.first;
                FileDataProvider dataProvider = holder.dataProvider;
                int position = holder.getBindingAdapterPosition();
                // The entity is fetched again by position because the holder may have been rebound
                // to another item since the request began; the cast requires the data provider to
                // be a FileExplorerAdapter.
                FileEntity fileEntity = ((FileExplorerAdapter) dataProvider).getFileAt(position);

                // The same previewable check as the bind path skips a row that now shows a folder
                // or a non-previewable file.
                if (fileEntity != null && fileEntity.isFile() && kotlin.collections.ArraysKt.contains(ThumbnailCache.getThumbnailTypes(), fileEntity.getFileExtension())) {
                    Context context = holder.itemView.getContext();
                    Drawable drawable = FileIconResolver.loadIcon(context, fileEntity.getFileExtension());
                    DynamicFileIcon icon = (DynamicFileIcon) this.second;
                    icon.setImageDrawable(drawable);
                    icon.setFile(fileEntity, true);
                    AppUtils.updateIconScaleType(icon, fileEntity, true);

                    View iconLayout = (RelativeLayout) this.third;
                    if (iconLayout != null) {
                        // Undoes the white background set for thumbnails.
                        iconLayout.setBackgroundColor(ContextCompat.getColor(holder.getResourceProvider().context, R.color.fileEntityTypeBackground));
                    }
                }
                // false lets Glide still run the target's own failure handling.
                return false;
            }
            default: {
                FileIconView view = (FileIconView) this.first;
                FileEntity fileEntity = (FileEntity) this.second;
                view.updateScaleType(fileEntity, true);
                // third is the callback handed to showFileIcon.
                view.showFileIcon(fileEntity, (Function0) this.third);
                return false;
            }
        }
    }
}
