package app.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.SortOptionsBaseBinding;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.ItemListViewModel;

import collections.EmptyDefaults;

import com.bumptech.glide.d_2;
import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import lang.LazyValue;

import recycler.RecyclerAdapter;
import recycler.RecyclerViewHolder;

import sortoptions.SortOptionsBaseViewHolder;
import sortoptions.SortOptionsViewHolder;

/**
 * Adapter for the sort-option rows. Every holder shares this adapter's view model and one
 * BrandAwareContext.
 */
public final class FileSortAdapter extends RecyclerAdapter {
    public final ItemListViewModel viewModel;
    public final Object resourceProvider;
    public List items;

    public FileSortAdapter(ItemListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // Kept as Object and cast to LazyValue when holders are created.
        this.resourceProvider = d_2.B(BrandAwareContext.class);
        // Starts empty, so getItemCount is 0 until items is replaced.
        this.items = EmptyDefaults.EMPTY_LIST;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * position must be within items, and every holder must be a SortOptionsBaseViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ((SortOptionsBaseViewHolder) holder).bind((FileSortOptionsEntity) this.items.get(position));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int staticValue = SortOptionsBaseBinding.u;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        SortOptionsBaseBinding binding = (SortOptionsBaseBinding) androidx.databinding.o_2.h(layoutInflater, 2131624021, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Reads the LazyValue for each new holder, so all holders get the same BrandAwareContext
        // from it.
        BrandAwareContext brandAwareContext = (BrandAwareContext) ((LazyValue) this.resourceProvider).getValue();
        return new SortOptionsViewHolder(binding, brandAwareContext, this.viewModel);
    }
}
