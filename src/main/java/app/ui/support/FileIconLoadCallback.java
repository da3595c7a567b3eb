package app.ui.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.calrizo.briefcase.domain.entity.FileEntity;
import com.calrizo.core.ui.custom.FileIconView;

/**
 * {@link CustomTarget} that shows the loaded drawable as the file's preview and then runs the callback.
 */
public final class FileIconLoadCallback extends CustomTarget<Drawable> {

    public final FileIconView view;
    public final FileEntity entity;
    public final kotlin.jvm.functions.Function0 callback;

    public FileIconLoadCallback(FileIconView view, FileEntity entity, kotlin.jvm.functions.Function0 callback) {
        this.view = view;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // resource must be a Drawable, or the cast throws.
        Drawable drawable = (Drawable) resource;
        view.updateScaleType(entity, false);
        view.binding.photoView.setImageDrawable(drawable);
        view.setPreviewState(PreviewState.PREVIEW);
        // Runs last, so the callback sees the preview drawable and PREVIEW state already set.
        callback.invoke();
    }

    /**
     * Replaces the loaded drawable with the given placeholder, so the view no longer shows it.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
        view.binding.photoView.setImageDrawable(drawable);
    }

}
