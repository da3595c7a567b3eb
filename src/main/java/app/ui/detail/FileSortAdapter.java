/*
 * RecyclerView adapter that shows a list of FileSortOptionsEntity rows, each inflated into a
 * SortOptionsBaseBinding and wrapped in a SortOptionsViewHolder with the shared brand-aware
 * context and the list view model. The list starts empty and is a public field; nothing here
 * notifies the adapter when it is replaced.
 */
package app.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SortOptionsBaseBinding;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.ItemListViewModel;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sortoptions.SortOptionsBaseViewHolder;
import sortoptions.SortOptionsViewHolder;

public final class FileSortAdapter extends RecyclerView.Adapter {
    public final ItemListViewModel viewModel;
    public final Object resourceProvider;
    public List items;

    public FileSortAdapter(ItemListViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        // inject returns a Lazy, so the BrandAwareContext is looked up only when the first holder
        // is created; the field is typed Object and cast back there.
        this.resourceProvider = org.koin.java.KoinJavaComponent.inject(BrandAwareContext.class);
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * position must lie within items; the row is cast to FileSortOptionsEntity and handed to the
     * holder's bind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SortOptionsBaseViewHolder) holder).bind((FileSortOptionsEntity) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int staticValue = SortOptionsBaseBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // attachToParent is false because RecyclerView adds the row view itself.
        SortOptionsBaseBinding binding = (SortOptionsBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131624021, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        BrandAwareContext brandAwareContext = (BrandAwareContext) ((kotlin.Lazy) this.resourceProvider).getValue();
        return new SortOptionsViewHolder(binding, brandAwareContext, this.viewModel);
    }
}
