/*
 * A Glide request listener tied to one slideshow row. On failure it shows the ic_text drawable and
 * hides the progress bar; on success it only hides the progress bar.
 */
package app.ui.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.binding.ProgressItemBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.calrizo.briefcase.R;

public final class SlideshowImageListener implements RequestListener {
    public final SlideshowViewHolder viewHolder;

    public SlideshowImageListener(SlideshowViewHolder slideshowViewHolder) {
        this.viewHolder = slideshowViewHolder;
    }

    @Override 
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        ProgressItemBinding progressItemBinding = this.viewHolder.binding;
        ImageView imageView = progressItemBinding.imageView;
        imageView.setImageResource(R.drawable.ic_text);
        // 8 is View.GONE, so the spinner also stops taking layout space.
        progressItemBinding.progressBar.setVisibility(8);
        // Handled here, so the target does not replace ic_text with its (absent) error drawable.
        return true;
    }

    @Override 
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        this.viewHolder.binding.progressBar.setVisibility(8);
        // Returning false leaves the loaded drawable for Glide's target to set into the ImageView.
        return false;
    }
}
