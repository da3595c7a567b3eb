package app.music.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.binding.IconTextItemBinding;
import app.binding.IconTextItemBindingImpl;

import listitems.MusicHomeMenuItem;

import app.playlist.action.ItemsActionMarker;

import recycler.DifferConfigBuilder;
import recycler.ListAdapterBase;
import recycler.RowHolder;

import runtime.Checks;

/**
 * Adapter for music home menu items, diffed by MusicItemDiffCallback.
 */
public final class MusicItemAdapter extends ListAdapterBase {
    public final ItemsActionMarker viewModelContract;

    public MusicItemAdapter(ItemsActionMarker itemsActionMarker) {
        Checks.checkParameter(itemsActionMarker, "viewModelContract");
        super(new DifferConfigBuilder(new MusicItemDiffCallback()).build());
        this.viewModelContract = itemsActionMarker;
    }

    @Override
    public final int itemCount() {
        // The count comes from the differ's current list, so it changes only when a list is
        // submitted.
        return this.differ.items.size();
    }

    @Override
    public final void bindHolder(RowHolder holder, int position) {
        MusicItemViewHolder musicItemViewHolder = (MusicItemViewHolder) holder;
        // The position must index the differ list.
        Object obj = this.differ.items.get(position);
        Checks.checkExpression(obj, "get(...)");
        MusicHomeMenuItem musicHomeMenuItem = (MusicHomeMenuItem) obj;
        IconTextItemBindingImpl iconTextItemBinding = (IconTextItemBindingImpl) musicItemViewHolder.binding;
        iconTextItemBinding.item = musicHomeMenuItem;
        // Bit 1 marks the item dirty. Bit 2 below marks the contract dirty. Each is set under the
        // binding's lock before its rebind request.
        synchronized (iconTextItemBinding) {
            iconTextItemBinding.dirtyFlags |= 1L;
        }
        iconTextItemBinding.notifyPropertyChanged(4);
        iconTextItemBinding.requestRebind();
        IconTextItemBinding contractBinding = musicItemViewHolder.binding;
        ItemsActionMarker itemsActionMarker = musicItemViewHolder.adapter.viewModelContract;
        IconTextItemBindingImpl contractBindingImpl = (IconTextItemBindingImpl) contractBinding;
        contractBindingImpl.viewModelContract = itemsActionMarker;
        synchronized (contractBindingImpl) {
            contractBindingImpl.dirtyFlags |= 2L;
        }
        contractBindingImpl.notifyPropertyChanged(8);
        contractBindingImpl.requestRebind();
        // Applies both variables immediately instead of on the next frame, so a recycled row never
        // shows its previous item.
        musicItemViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RowHolder createHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        int defaultId = IconTextItemBinding.defaultId;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // Inflated without attaching; the RecyclerView attaches the row itself.
        IconTextItemBinding iconTextItemBinding = (IconTextItemBinding) ViewDataBinding.inflateInternal(layoutInflaterFrom, 2131624028, viewGroup, false, null);
        Checks.checkExpression(iconTextItemBinding, "inflate(...)");
        return new MusicItemViewHolder(this, iconTextItemBinding);
    }
}
