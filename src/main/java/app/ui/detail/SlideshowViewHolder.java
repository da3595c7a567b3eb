/*
 * A RecyclerView holder for one slideshow row. It keeps the row's binding and its adapter and
 * attaches a click action to the whole row when created.
 */
package app.ui.detail;

import android.view.View;

import app.binding.ProgressItemBinding;

import app.files.ui.AppUtils;

import app.sync.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SlideshowViewHolder extends RecyclerView.ViewHolder {
    public final ProgressItemBinding binding;
    public final SlideshowAdapter adapter;

    public SlideshowViewHolder(SlideshowAdapter slideshowAdapter, ProgressItemBinding progressItemBinding) {
        super(progressItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(progressItemBinding, "binding");
        this.binding = progressItemBinding;
        this.adapter = slideshowAdapter;
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click action is attached once here, so rebinding a recycled holder adds no further
        // handlers.
        AppUtils.setClickAction(view, new ClickHandler(3, slideshowAdapter, this));
    }
}
