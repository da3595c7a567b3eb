/*
 * Holder for a menu row of an ExplorerMenuAdapter: the binding's root becomes the item view, and a
 * click on it runs a ClickHandler built with the value 2, the owning adapter and this holder.
 */
package app.ui.detail;

import android.view.View;

import app.binding.ItemBaseBinding;
import app.files.ui.AppUtils;
import app.sync.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ExplorerMenuAdapter owner;
    public final ItemBaseBinding binding;

    public ItemViewHolder(ExplorerMenuAdapter owner, ItemBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.owner = owner;
        this.binding = binding;
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        AppUtils.setClickAction(view, new ClickHandler(2, owner, this));
    }
}
