package sortoptions;

import android.view.View;

import app.binding.SortOptionsBaseBinding;
import app.branding.FileIconResources;
import app.explorer.utils.BrandAwareContext;
import app.explorer4.ItemListViewModel;

import com.calrizo.briefcase.domain.entity.FileSortOptionsEntity;

/**
 * One sort option of the sort sheet: its type's label, and the order's arrow on the option in
 * use. The binding gets the option and the view model, which its row click (SortOptionsBinding)
 * acts on.
 */
public final class SortOptionsViewHolder extends SortOptionsBaseViewHolder {
    public final SortOptionsBaseBinding binding;
    public final BrandAwareContext resourceProvider;
    public final ItemListViewModel viewModel;

    public SortOptionsViewHolder(SortOptionsBaseBinding binding, BrandAwareContext resourceProvider, ItemListViewModel viewModel) {
        super(binding);
        this.binding = binding;
        this.resourceProvider = resourceProvider;
        this.viewModel = viewModel;
    }

    @Override
    public void bind(FileSortOptionsEntity sortOptions) {
        binding.sortOptions = sortOptions;
        binding.viewModel = viewModel;
        binding.labelView.setText(FileIconResources.getSortTypeLabelRes(sortOptions));
        binding.iconView.setImageResource(FileIconResources.getSortOrderIconRes(sortOptions));
        binding.iconView.setVisibility(sortOptions.isEnabled() ? View.VISIBLE : View.INVISIBLE);
        binding.executePendingBindings();
    }
}
