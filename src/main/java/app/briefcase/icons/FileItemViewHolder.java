/*
 * Binds a file row's icon: bind clears the previous item's Glide load, then bindFile takes one of
 * three paths. Folders load a fixed drawable, previewable files load a remote thumbnail through a
 * share request built from the injected ShareHelper and AccountSession, and other files get a
 * local icon for their extension. Glide loads end in a ThumbnailTarget that re-checks the entity
 * at the holder's current position, and the last target is kept so the next bind can cancel it.
 */
package app.briefcase.icons;

import com.bumptech.glide.request.target.CustomTarget;

import account2.AccountSession;

import app.branding.FileIconResources;
import androidx.core.content.ContextCompat;
import app.explorer.data.FileDataProvider;
import app.explorer.intent.ExplorerView;
import app.explorer3.FileExplorerViewModel;
import thumbnail.ThumbnailCache;
import app.files.ui.AppUtils;
import app.files.ui.FileIconResolver;
import app.files.ui.ShareHelper;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.calrizo.R;
import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.DynamicFileIcon;
import com.calrizo.core.utils.RootType;

import java.util.Objects;

import kotlin.Lazy;

import listitems.FileItem;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply the bound entity through getFileEntity and may override getFallbackIconRes for
 * the folder drawable.
 */
public abstract class FileItemViewHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;
    public final ExplorerView viewModel;
    public final FileIconResources resourceProvider;
    public final FileDataProvider dataProvider;
    /**
     * settingsLazy and thumbnailUrlLazy hold Koin Lazy values typed as Object; bindFile casts them
     * back to Lazy and resolves them only when a previewable file is bound.
     */
    public final Object settingsLazy;
    public final Object thumbnailUrlLazy;
    /**
     * Target of the latest thumbnail or folder load; the next bind clears it so a recycled row
     * does not receive the old item's image.
     */
    public CustomTarget glideTarget;

    public FileItemViewHolder(ViewDataBinding binding, ExplorerView viewModel, FileIconResources resourceProvider, FileDataProvider dataProvider) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.resourceProvider = resourceProvider;
        this.dataProvider = dataProvider;
        // inject returns a lazy handle, so neither AccountSession nor ShareHelper is resolved
        // while the holder is created.
        this.settingsLazy = org.koin.java.KoinJavaComponent.inject(AccountSession.class);
        this.thumbnailUrlLazy = org.koin.java.KoinJavaComponent.inject(ShareHelper.class);
    }

    public abstract FileEntity getFileEntity();

    public int getFallbackIconRes() {
        return 2131230998;
    }

    public void bind(FileItem item) {
        View itemView = this.itemView;
        DynamicFileIcon iconView = (DynamicFileIcon) itemView.findViewById(R.id.iconView);
        // Throws if the row layout has no iconView, before any Glide work starts.
        Objects.requireNonNull(iconView);

        // Clearing must come before reset and the new load; otherwise a still-pending request for
        // the previous item could finish later and overwrite this item's icon.
        com.bumptech.glide.Glide.with(itemView).clear(this.glideTarget);
        iconView.reset();
        FileEntity fileEntity = item.file;
        bindFile(fileEntity);
    }

    private void bindFile(FileEntity fileEntity) {
        DynamicFileIcon iconEntityType = (DynamicFileIcon) this.getBinding().getRoot().findViewById(R.id.iconView);
        RelativeLayout layoutEntityType = (RelativeLayout) this.getBinding().getRoot().findViewById(R.id.iconLayout);

        // The type colour is set first because the previewable path below switches it to white,
        // and IconLoadTarget restores it only on failure.
        if (layoutEntityType != null) {
            layoutEntityType.setBackgroundColor(ContextCompat.getColor(this.getResourceProvider().context, R.color.fileEntityTypeBackground));
        }

        switch (fileEntity.getType()) {
            case FOLDER:
                Objects.requireNonNull(iconEntityType);
                int folderResDrawable;

                // Team-folder roots get their own drawable; every other root uses the overridable
                // fallback.
                if (RootType.TEAM_FOLDERS == fileEntity.getRootType()) {
                    folderResDrawable = 2131231256;
                } else {
                    folderResDrawable = this.getFallbackIconRes();
                }

                iconEntityType.setFile(fileEntity, true);
                // The thumbnail signature is part of the cache key, so a changed signature forces
                // a reload even though the resource id is the same.
                com.bumptech.glide.RequestBuilder folderRequest = (com.bumptech.glide.RequestBuilder)
                    com.bumptech.glide.Glide.with(this.itemView).load(Integer.valueOf(folderResDrawable))
                        .signature(new com.bumptech.glide.signature.ObjectKey(fileEntity.getThumbnailSignature()));

                // Index 1 makes the target apply the drawable only if the entity now at the
                // holder's position is a directory.
                ThumbnailTarget folderTarget = new ThumbnailTarget(this, iconEntityType, 1);

                folderRequest.into(folderTarget);
                this.glideTarget = folderTarget;
                break;

            default:
                Objects.requireNonNull(iconEntityType);
                ExplorerView viewModel = this.getViewModel();
                // The cast throws unless the view model is a FileExplorerViewModel; its
                // sharerSubdomain feeds the share request.
                String sharerSubdomain = ((FileExplorerViewModel) viewModel).sharerSubdomain;

                // A file is previewable only when its extension is in ThumbnailCache's thumbnail
                // types; other extensions never reach the network.
                boolean isPreviewable = kotlin.collections.ArraysKt.contains(ThumbnailCache.getThumbnailTypes(), fileEntity.getFileExtension());

                if (isPreviewable) {
                    if (layoutEntityType != null) {
                        // -1 is opaque white as an ARGB int, so the thumbnail sits on a plain
                        // background.
                        layoutEntityType.setBackgroundColor(-1);
                    }

                    ShareHelper modelFactory = (ShareHelper) ((Lazy) this.thumbnailUrlLazy).getValue();
                    AccountSession session = (AccountSession) ((Lazy) this.settingsLazy).getValue();

                    com.bumptech.glide.load.model.GlideUrl model = ShareHelper.createShareRequest(modelFactory, fileEntity, session, sharerSubdomain);
                    com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder)
                        com.bumptech.glide.Glide.with(this.itemView).load(model)
                            .signature(new com.bumptech.glide.signature.ObjectKey(fileEntity.getThumbnailSignature()));

                    // Kind 0 makes the listener swap in the extension icon and restore the type
                    // colour if the remote load fails.
                    request = (com.bumptech.glide.RequestBuilder) request.listener(new IconLoadTarget(this, iconEntityType, layoutEntityType, 0));
                    ThumbnailTarget target = new ThumbnailTarget(this, iconEntityType, 0);

                    request.into(target);
                    this.glideTarget = target;

                } else {
                    // Not previewable: the icon is drawn synchronously from the extension, and
                    // glideTarget is not reassigned.
                    AppUtils.updateIconScaleType(iconEntityType, fileEntity, false);
                    Context context = this.itemView.getContext();
                    iconEntityType.setImageDrawable(FileIconResolver.loadIcon(context, fileEntity.getFileExtension()));
                    iconEntityType.setFile(fileEntity, false);
                }
                break;
        }
    }


    public ViewDataBinding getBinding() {
        return this.binding;
    }

    public FileIconResources getResourceProvider() {
        return this.resourceProvider;
    }

    /** The explorer the holder's clicks go to (its view model). */
    public final ExplorerView explorerView() {
        return viewModel;
    }

    /** The holder's position in its adapter, as the click handler reads it. */
    public final int position() {
        return getBindingAdapterPosition();
    }

    /**
     * The adapter that made this holder (its data provider, as the music explorer's adapter passes
     * itself), not an animation adapter that wraps it on the list.
     */
    public final RecyclerView.Adapter<?> getAdapter() {
        return dataProvider instanceof RecyclerView.Adapter ? (RecyclerView.Adapter<?>) dataProvider : getBindingAdapter();
    }

    public ExplorerView getViewModel() {
        return this.viewModel;
    }
}
