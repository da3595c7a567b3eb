/*
 * Shows MusicHomeMenuItem entries from the differ's current list, diffed by MusicItemDiffCallback.
 * Each row holder carries an IconTextItemClickBinding. Binding a row stores the item and the
 * adapter's ItemsActionMarker in it, flags each as dirty, notifies observers, and then evaluates
 * the bindings at once.
 */
package app.music.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.IconTextItemBinding;
import app.binding.IconTextItemClickBinding;

import listitems.MusicHomeMenuItem;

import app.playlist.action.ItemsActionMarker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MusicItemAdapter extends ListAdapter {
    /**
     * Handed to every row as its click handler; all rows get the same object.
     */
    public final ItemsActionMarker viewModelContract;

    public MusicItemAdapter(ItemsActionMarker itemsActionMarker) {
        super(new AsyncDifferConfig.Builder(new MusicItemDiffCallback()).build());
        Intrinsics.checkNotNullParameter(itemsActionMarker, "viewModelContract");
        this.viewModelContract = itemsActionMarker;
    }

    @Override
    public final int getItemCount() {
        // Unlike MusicFileAdapter, both the count and binding use the list last applied by the
        // differ.
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicItemViewHolder musicItemViewHolder = (MusicItemViewHolder) holder;
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        MusicHomeMenuItem musicHomeMenuItem = (MusicHomeMenuItem) obj;
        // Casts to the concrete binding class to set its fields directly; any other
        // IconTextItemBinding throws ClassCastException.
        IconTextItemClickBinding iconTextItemBinding = (IconTextItemClickBinding) musicItemViewHolder.binding;
        iconTextItemBinding.item = musicHomeMenuItem;
        // Bit 1 of the dirty flags follows the item field and bit 2 the click handler. Each bit is
        // set under the binding's monitor before its own change notification.
        synchronized (iconTextItemBinding) {
            iconTextItemBinding.dirtyFlags |= 1L;
        }
        iconTextItemBinding.notifyPropertyChanged(4);
        iconTextItemBinding.requestRebind();
        IconTextItemBinding contractBinding = musicItemViewHolder.binding;
        ItemsActionMarker itemsActionMarker = musicItemViewHolder.adapter.viewModelContract;
        IconTextItemClickBinding contractBindingImpl = (IconTextItemClickBinding) contractBinding;
        contractBindingImpl.clickHandler = itemsActionMarker;
        synchronized (contractBindingImpl) {
            contractBindingImpl.dirtyFlags |= 2L;
        }
        contractBindingImpl.notifyPropertyChanged(8);
        contractBindingImpl.requestRebind();
        // Both fields are set before this call, so one immediate pass applies the item and handler
        // together instead of waiting for the next frame.
        musicItemViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates without attaching to the parent and wraps the view in IconTextItemClickBinding,
        // the class that onBindViewHolder casts to.
        IconTextItemBinding iconTextItemBinding = new IconTextItemClickBinding(null, layoutInflaterFrom.inflate(2131624028, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(iconTextItemBinding, "inflate(...)");
        return new MusicItemViewHolder(this, iconTextItemBinding);
    }
}
