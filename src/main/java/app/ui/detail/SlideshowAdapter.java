/*
 * A ListAdapter of FileEntity that shows one image per slideshow row and diffs list updates with
 * FileEntityDiffCallback. Binding first resets the row to an empty image with a visible progress
 * bar. It then builds a GlideUrl from the file, the injected AccountSession and a sub-domain held
 * in the view model's saved state, and loads it with Glide. Options come from the ImageView's
 * scale type, and a SlideshowImageListener settles the progress bar and the failure icon.
 */
package app.ui.detail;

import app.files.ui.ShareHelper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import account2.AccountSession;

import app.binding.ProgressItemBinding;

import androidx.databinding.DataBindingUtil;

import app.explorer4.FileActionsViewModel;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import com.calrizo.briefcase.R;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

import com.bumptech.glide.load.model.GlideUrl;

public final class SlideshowAdapter extends ListAdapter<FileEntity, RecyclerView.ViewHolder> {
    public final FileActionsViewModel viewModel;
    /**
     * Both lazies are Koin Lazy values stored as Object and cast back on use; they resolve
     * AccountSession and ShareHelper on first bind, not at construction.
     */
    public final Object configLazy;
    public final Object thumbnailFactoryLazy;

    public SlideshowAdapter(FileActionsViewModel slideshowViewModelContract) {
        // The differ compares lists off the main thread, so getCurrentList reflects a submitted
        // list only after the diff is applied.
        super(new AsyncDifferConfig.Builder<FileEntity>(new FileEntityDiffCallback()).build());
        Intrinsics.checkNotNullParameter(slideshowViewModelContract, "slideshowViewModelContract");
        this.viewModel = slideshowViewModelContract;
        this.configLazy = org.koin.java.KoinJavaComponent.inject(AccountSession.class);
        this.thumbnailFactoryLazy = org.koin.java.KoinJavaComponent.inject(ShareHelper.class);
    }

    @Override 
    public final int getItemCount() {
        // Counts the differ's current list, the same list onBindViewHolder reads, so positions
        // stay in range.
        return getCurrentList().size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        SlideshowViewHolder slideshowViewHolder = (SlideshowViewHolder) recyclerHolder;
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FileEntity fileEntity = (FileEntity) item;
        ProgressItemBinding progressItemBinding = slideshowViewHolder.binding;
        // Clearing the old image and showing the progress bar (0 is View.VISIBLE) keeps a recycled
        // row from displaying the previous file while the new one loads.
        progressItemBinding.imageView.setImageDrawable(null);
        progressItemBinding.progressBar.setVisibility(0);
        View view = slideshowViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = progressItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(view);
        SlideshowAdapter slideshowAdapter = slideshowViewHolder.adapter;
        slideshowAdapter.getClass();
        requestManager.getClass();
        imageView.setImageURI(null);
        ShareHelper shareHelper = (ShareHelper) ((Lazy) slideshowAdapter.thumbnailFactoryLazy).getValue();
        AccountSession accountSession = (AccountSession) ((Lazy) slideshowAdapter.configLazy).getValue();
        // The sub-domain is read from saved state under slideshow_sharing_sub_domain; when it is
        // absent, an empty string is passed instead of null.
        String subDomain = (String) ((FileActionsViewModel) slideshowAdapter.viewModel).getSavedStateHandle().get("slideshow_sharing_sub_domain");
        GlideUrl shareRequest = ShareHelper.createShareRequest(shareHelper, fileEntity, accountSession, subDomain == null ? "" : subDomain);
        // The target ImageView is looked up by id inside itemView, separately from the binding's
        // imageView used above.
        ImageView targetView = (ImageView) view.findViewById(R.id.imageView);
        // Keying the request with an ObjectKey of the thumbnail signature changes Glide's cache
        // key whenever that signature changes, so an outdated cached image is not reused. The
        // listener reports the outcome to this holder.
        com.bumptech.glide.RequestBuilder requestBuilder = ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view).load(shareRequest)
                .signature(new ObjectKey(fileEntity.getThumbnailSignature()))).listener(new SlideshowImageListener(slideshowViewHolder));
        requestBuilder.getClass();
        // Load into the target view: pick options from its scale type, then a target for the transcode class
        Util.assertMainThread();
        Preconditions.checkNotNull(targetView);
        BaseRequestOptions requestOptions;
        // Scale-type options apply only when no transformation is set and transformations are
        // allowed. Each option works on a clone, so the builder itself stays unmodified.
        if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && targetView.getScaleType() != null) {
            switch (targetView.getScaleType()) {
                // e.g. a CENTER_CROP view gets optionalCenterCrop, while FIT_START and FIT_END
                // share fit-center with FIT_CENTER.
                case CENTER_CROP:
                    requestOptions = requestBuilder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    requestOptions = requestBuilder.clone().optionalCenterInside();
                    break;
                default:
                    requestOptions = requestBuilder;
                    break;
            }
        } else {
            requestOptions = requestBuilder;
        }
        // With Drawable as the transcode class, the checks below choose a DrawableImageViewTarget.
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = Drawable.class;
        ImageViewTarget imageTarget;
        if (bitmapClass.equals(transcodeClass)) {
            imageTarget = new BitmapImageViewTarget(targetView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageTarget = new DrawableImageViewTarget(targetView);
        }
        ((com.bumptech.glide.RequestBuilder) requestOptions).into(imageTarget);
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInitMarker = ProgressItemBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflates the slideshow row without attaching it to parent, since RecyclerView attaches
        // it itself.
        ProgressItemBinding progressItemBinding = (ProgressItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_slideshow_thumb, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(progressItemBinding, "inflate(...)");
        // The holder keeps this adapter, and onBindViewHolder reads the view model and lazies
        // through it.
        return new SlideshowViewHolder(this, progressItemBinding);
    }
}
