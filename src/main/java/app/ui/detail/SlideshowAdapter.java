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

import app.explorer.event.SlideshowViewModelContract;

import app.explorer4.FileActionsViewModel;

import app.image.request.RequestOptionsBase;
import app.image.signature.SignatureKey;
import app.image.target.BitmapImageTarget;
import app.image.target.DrawableImageTarget;
import app.image.target.ImageTarget;
import app.image.util.Checks;
import app.image.util.MainThreadCheck;

import com.calrizo.briefcase.R;
import com.calrizo.briefcase.domain.entity.FileEntity;

import kotlin.jvm.internal.Intrinsics;

import app.recycler.ConfigBuilder;
import app.recycler.ListAdapterBase;
import app.recycler.RecyclerHolder;

import app.lazy.LazyValue;

import app.loader.ShareRequest;

/**
 * Slideshow pages. Each bind starts a fresh image load for the row's FileEntity.
 */
public final class SlideshowAdapter extends ListAdapterBase {
    public final SlideshowViewModelContract viewModel;
    public final Object configLazy;
    public final Object thumbnailFactoryLazy;

    public SlideshowAdapter(SlideshowViewModelContract slideshowViewModelContract) {
        // Rows are diffed by FileEntity id first, then by equals.
        super(new ConfigBuilder(new FileEntityDiffCallback()).build());
        Intrinsics.checkNotNullParameter(slideshowViewModelContract, "slideshowViewModelContract");
        this.viewModel = slideshowViewModelContract;
        this.configLazy = com.bumptech.glide.d_2.B(AccountSession.class);
        this.thumbnailFactoryLazy = com.bumptech.glide.d_2.B(ShareHelper.class);
    }

    @Override 
    public final int getItemCount() {
        return this.differ.currentList.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        SlideshowViewHolder slideshowViewHolder = (SlideshowViewHolder) recyclerHolder;
        Object item = this.differ.currentList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        FileEntity fileEntity = (FileEntity) item;
        ProgressItemBinding progressItemBinding = slideshowViewHolder.binding;
        // Clear the old image and show the spinner before loading, so a recycled row does not show
        // the previous file. The listener hides the spinner when the load ends.
        progressItemBinding.imageView.setImageDrawable(null);
        progressItemBinding.progressBar.setVisibility(0);
        View view = slideshowViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ImageView imageView = progressItemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        com.bumptech.glide.q_2 requestManager = com.bumptech.glide.c_2.c(view);
        SlideshowAdapter slideshowAdapter = slideshowViewHolder.adapter;
        slideshowAdapter.getClass();
        requestManager.getClass();
        imageView.setImageURI(null);
        ShareHelper shareHelper = (ShareHelper) ((LazyValue) slideshowAdapter.thumbnailFactoryLazy).getValue();
        AccountSession accountSession = (AccountSession) ((LazyValue) slideshowAdapter.configLazy).getValue();
        // The view model must be a FileActionsViewModel, or this cast throws. A missing sub-domain
        // becomes an empty string.
        String subDomain = (String) ((FileActionsViewModel) slideshowAdapter.viewModel).savedStateHandle.get("slideshow_sharing_sub_domain");
        ShareRequest shareRequest = ShareHelper.createShareRequest(shareHelper, fileEntity, accountSession, subDomain == null ? "" : subDomain);
        // The row layout must contain R.id.imageView, because the load targets that view.
        ImageView targetView = (ImageView) view.findViewById(R.id.imageView);
        com.bumptech.glide.o_2 requestBuilder = ((com.bumptech.glide.o_2) com.bumptech.glide.c_2.c(view).q(shareRequest)
                .w(new SignatureKey(fileEntity.getThumbnailSignature()))).H(new SlideshowImageListener(slideshowViewHolder));
        requestBuilder.getClass();
        // Load into the target view: pick options from its scale type, then a target for the transcode class
        MainThreadCheck.assertMainThread();
        Checks.checkNotNull(targetView);
        RequestOptionsBase requestOptions;
        // Scale-type options apply only when this check passes and the view has a scale type.
        // Otherwise the builder serves as its own options.
        if (!RequestOptionsBase.isSet(requestBuilder.l, 2048) && requestBuilder.t && targetView.getScaleType() != null) {
            switch (targetView.getScaleType()) {
                case CENTER_CROP:
                    requestOptions = requestBuilder.d_3().n();
                    break;
                case CENTER_INSIDE:
                    requestOptions = requestBuilder.d_3().o();
                    break;
                // FIT_START and FIT_END share FIT_CENTER's branch, and FIT_XY shares
                // CENTER_INSIDE's. CENTER and MATRIX reach the default and keep the builder
                // unchanged.
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    requestOptions = requestBuilder.d_3().p();
                    break;
                case FIT_XY:
                    requestOptions = requestBuilder.d_3().o();
                    break;
                default:
                    requestOptions = requestBuilder;
                    break;
            }
        } else {
            requestOptions = requestBuilder;
        }
        requestBuilder.F.c.getClass();
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = requestBuilder.E;
        ImageTarget imageTarget;
        // Only an exact Bitmap transcode class gets a bitmap target. Any Drawable subclass gets a
        // drawable target, and any other class throws IllegalArgumentException.
        if (bitmapClass.equals(transcodeClass)) {
            imageTarget = new BitmapImageTarget(targetView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            imageTarget = new DrawableImageTarget(targetView);
        }
        requestBuilder.G(imageTarget, requestOptions);
    }

    @Override 
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInitMarker = ProgressItemBinding.classInitMarker;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.f_2.a;
        ProgressItemBinding progressItemBinding = (ProgressItemBinding) androidx.databinding.o_2.h(inflater, R.layout.progress_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(progressItemBinding, "inflate(...)");
        return new SlideshowViewHolder(this, progressItemBinding);
    }
}
