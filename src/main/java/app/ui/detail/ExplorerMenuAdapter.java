/*
 * A RecyclerView adapter showing ExplorerMenu entries as rows with a label and an icon. items is a
 * public list that starts empty, and getItemCount follows its size. Binding maps each entry's
 * ordinal through ExplorerMenuMapping to pick a string from a lazily injected BrandAwareContext
 * and a drawable.
 */
package app.ui.detail;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.ItemBaseBinding;
import app.branding.BrandedResources;
import app.explorer.event.ExplorerViewModelContract;
import app.explorer.utils.BrandAwareContext;
import app.explorer.utils.ExplorerMenuMapping;

import com.calrizo.briefcase.R;
import com.calrizo.briefcase.utils.ExplorerMenu;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;

public final class ExplorerMenuAdapter extends RecyclerView.Adapter {
    public final ExplorerViewModelContract viewModel;
    /**
     * Holds the Koin Lazy for BrandAwareContext typed as Object, so each use casts it back to Lazy
     * before getValue(). The instance is resolved on first access rather than at construction.
     */
    public final Object menuViewModelLazy;
    public List items;

    public ExplorerMenuAdapter(ExplorerViewModelContract explorerViewModelContract) {
        Intrinsics.checkNotNullParameter(explorerViewModelContract, "viewModelContract");
        this.viewModel = explorerViewModelContract;
        this.menuViewModelLazy = org.koin.java.KoinJavaComponent.inject(BrandAwareContext.class);
        // Starting empty means getItemCount returns 0 and no rows bind until items is assigned.
        this.items = CollectionsKt.emptyList();
    }

    @Override 
    public final int getItemCount() {
        return this.items.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) recyclerHolder;
        ExplorerMenu explorerMenu = (ExplorerMenu) this.items.get(position);
        Intrinsics.checkNotNullParameter(explorerMenu, "item");
        ItemBaseBinding itemBaseBinding = itemViewHolder.binding;
        TextView textView = itemBaseBinding.labelView;
        ExplorerMenuAdapter explorerMenuAdapter = itemViewHolder.owner;
        BrandedResources brandedResources = (BrandAwareContext) ((Lazy) explorerMenuAdapter.menuViewModelLazy).getValue();
        brandedResources.getClass();
        String stringResource = null;
        // The mapping table turns the enum's ordinal into 1, 2 or 3 for copy, move or details. Any
        // other value leaves stringResource null, so setText shows an empty label.
        int labelIndex = ExplorerMenuMapping.$SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu[explorerMenu.ordinal()];
        if (labelIndex == 1) {
            stringResource = brandedResources.getStringResource(R.string.menu_explorer_copy_to);
        } else if (labelIndex == 2) {
            stringResource = brandedResources.getStringResource(R.string.menu_preview_move_to);
        } else if (labelIndex == 3) {
            stringResource = brandedResources.getStringResource(R.string.menu_explorer_file_details);
        }
        textView.setText(stringResource);
        // The context is fetched again for the icon; a Lazy caches its value, so this is the same
        // object used for the label.
        BrandAwareContext brandAwareContext = (BrandAwareContext) ((Lazy) explorerMenuAdapter.menuViewModelLazy).getValue();
        brandAwareContext.getClass();
        Number iconResource = null;
        // The same 1-to-3 mapping picks the icon; e.g. an entry mapped to 2 gets ic_move_to
        // alongside the menu_preview_move_to label.
        int iconIndex = ExplorerMenuMapping.$SwitchMap$com$calrizo$briefcase$utils$ExplorerMenu[explorerMenu.ordinal()];
        if (iconIndex == 1) {
            iconResource = Integer.valueOf(R.drawable.ic_copy2copy);
        } else if (iconIndex == 2) {
            iconResource = Integer.valueOf(R.drawable.ic_move_to);
        } else if (iconIndex == 3) {
            iconResource = Integer.valueOf(R.drawable.ic_brand_info);
        }
        // When no icon is mapped, the ImageView is left untouched, so a recycled row keeps
        // whatever icon it showed before.
        if (iconResource != null) {
            itemBaseBinding.iconView.setImageResource(iconResource.intValue());
        }
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int classInitMarker = ItemBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates the row layout without attaching it to parent, since RecyclerView attaches rows
        // itself; the null argument passes no binding component.
        ItemBaseBinding itemBaseBinding = (ItemBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_bottom_sheet, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(itemBaseBinding, "inflate(...)");
        return new ItemViewHolder(this, itemBaseBinding);
    }
}
