package app.ui.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.ProgressItemBinding;

import app.image.request.ImageCallback;

import com.calrizo.briefcase.R;

/**
 * Hides the holder's spinner when a load ends, whether it succeeds or fails.
 */
public final class SlideshowImageListener implements ImageCallback {
    public final SlideshowViewHolder viewHolder;

    public SlideshowImageListener(SlideshowViewHolder slideshowViewHolder) {
        this.viewHolder = slideshowViewHolder;
    }

    @Override 
    public final void onFailure() {
        ProgressItemBinding progressItemBinding = this.viewHolder.binding;
        ImageView imageView = progressItemBinding.imageView;
        // A failed load shows the ic_text drawable instead. 8 is View.GONE.
        imageView.setImageResource(R.drawable.ic_text);
        progressItemBinding.progressBar.setVisibility(8);
    }

    @Override 
    public final void onSuccess(Object resource) {
        // The load target sets the image itself, so only the spinner changes here.
        Drawable drawable = (Drawable) resource;
        this.viewHolder.binding.progressBar.setVisibility(8);
    }
}
